/*
 * Screen where a new phone is typed in. It sets its layout, gets its view model from a
 * ViewModelProvider, and gives each of the two buttons a ChangePhoneClickListener that holds the
 * activity itself, so the listener reaches the fields, the view model and setProgressVisible
 * through it.
 */
package com.elvolin.buyerapp.ui.change_phone;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.elvolin.buyerapp.R;

import app.util.network.PreferenceKeeper;
import changephone.ChangePhoneActivityBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Changes the phone of the shipping address; ChangePhoneClickListener checks and submits it.
 */
public final class ChangePhoneActivity extends ChangePhoneActivityBase {

    public PreferenceKeeper preferenceKeeper;

    public ChangePhoneViewModel viewModel;

    public static void setProgressVisible(ChangePhoneActivity activity, boolean visible) {
        activity.findCachedViewById(R.id.rl_progress).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reading the field before anything has assigned it throws
     * UninitializedPropertyAccessException naming preferenceKeeper; the throw null after that call
     * is never reached.
     */
    public PreferenceKeeper getPreferenceKeeper() {
        if (preferenceKeeper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
            throw null;
        }
        return preferenceKeeper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findCachedViewById call: until the layout is set, those lookups
        // return null and setOnClickListener fails.
        setContentView(R.layout.activity_change_phone);
        viewModel = new ViewModelProvider(this).get(ChangePhoneViewModel.class);
        findCachedViewById(R.id.btn_back).setOnClickListener(new ChangePhoneClickListener(0, this));
        findCachedViewById(R.id.btn_change).setOnClickListener(new ChangePhoneClickListener(2, this));
    }

    public View findCachedViewById(int id) {
        return findViewById(id);
    }
}
