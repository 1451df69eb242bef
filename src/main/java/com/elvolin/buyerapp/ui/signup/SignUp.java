/*
 * Sign-up screen that inflates its layout, gets a SignUpViewModel from a ViewModelProvider and
 * gives five controls each a SignUpClickListener built with its own index, 0 to 4, and this
 * activity. Views are looked up once and then kept in viewCache. Back presses are ignored while
 * the rl_progress overlay is visible, and showProgress shows or hides that overlay.
 */
package com.elvolin.buyerapp.ui.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.elvolin.buyerapp.R;

import java.util.HashMap;

import app.ui.signup.SignUpComponentActivity;
import app.util.network.PreferenceKeeper;


public final class SignUp extends SignUpComponentActivity {

    public SignUpViewModel viewModel;
    public boolean isBusy;
    public PreferenceKeeper preferenceKeeper;
    /**
     * otpCode starts empty rather than null.
     */
    public String otpCode = "";
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        // Tied to this activity, so the same view model is returned again after a configuration
        // change.
        viewModel = new ViewModelProvider(this).get(SignUpViewModel.class);

        ((TextView) findCachedViewById(R.id.tv_register_phone)).setOnClickListener(new SignUpClickListener(0, this));

        ((Button) findCachedViewById(R.id.send_code)).setOnClickListener(new SignUpClickListener(1, this));

        ((Button) findCachedViewById(R.id.btnServerLogin)).setOnClickListener(new SignUpClickListener(2, this));

        ((TextView) findCachedViewById(R.id.signIn)).setOnClickListener(new SignUpClickListener(3, this));

        ((ImageView) findCachedViewById(R.id.iv_close)).setOnClickListener(new SignUpClickListener(4, this));
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // The first call for an id stores the result of findViewById; later calls return the
        // stored view.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final PreferenceKeeper getPreferenceKeeper() {
        return preferenceKeeper;
    }

    @Override
    public void onBackPressed() {
        RelativeLayout progress = (RelativeLayout) findCachedViewById(R.id.rl_progress);
        // Blocks leaving the screen while a request shown by the progress overlay is still
        // running.
        if (progress.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }

    /**
     * Static and given the activity; true makes the overlay VISIBLE and false makes it GONE, so a
     * hidden overlay takes no layout space.
     */
    public static final void showProgress(SignUp context, boolean shouldShow) {
        RelativeLayout progress = (RelativeLayout) context.findCachedViewById(R.id.rl_progress);
        progress.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
}
