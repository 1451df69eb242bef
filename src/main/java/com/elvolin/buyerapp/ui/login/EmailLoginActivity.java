/*
 * Email login screen. It inflates the form, gets a LoginViewModel from a provider scoped to the
 * activity, and routes taps on the login button, close icon and sign-up text to
 * EmailLoginClickListener, which validates the form and sends the request. While a request runs,
 * setProgressVisibility shows an overlay that blocks touches. Back presses are ignored as long as
 * that overlay is visible.
 */
package com.elvolin.buyerapp.ui.login;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.elvolin.buyerapp.R;

import java.util.HashMap;

import app.login.internal.EmailLoginBaseActivity;
import app.util.network.PreferenceKeeper;

import kotlin.jvm.internal.Intrinsics;

public final class EmailLoginActivity extends EmailLoginBaseActivity {

    public PreferenceKeeper preferenceKeeper;
    public LoginViewModel loginViewModel;
    public HashMap viewCache;

    /**
     * Showing the overlay sets FLAG_NOT_TOUCHABLE, and hiding clears it. The two branches must
     * stay paired, or the flag stays set after loading ends.
     */
    public static final void setProgressVisibility(EmailLoginActivity activity, boolean visible) {
        RelativeLayout progressLayout;
        if (visible) {
            progressLayout = (RelativeLayout) activity.getCachedView(R.id.rl_progress);
            Intrinsics.checkExpressionValueIsNotNull(progressLayout, "rl_progress");
            progressLayout.setVisibility(View.VISIBLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            progressLayout = (RelativeLayout) activity.getCachedView(R.id.rl_progress);
            Intrinsics.checkExpressionValueIsNotNull(progressLayout, "rl_progress");
            progressLayout.setVisibility(View.GONE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the getCachedView calls below. Without it findViewById
        // returns null and setOnClickListener fails with NullPointerException.
        setContentView(R.layout.activity_email_login);

        // Stored before the listeners are attached, because a login tap reads loginViewModel from
        // this activity.
        LoginViewModel vm = new ViewModelProvider(this).get(LoginViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(vm, "ViewModelProviders.of(th\u2026ginViewModel::class.java)");
        this.loginViewModel = vm;

        ((Button) getCachedView(R.id.btnServerLogin)).setOnClickListener(new EmailLoginClickListener(0, this));
        ((ImageView) getCachedView(R.id.iv_close)).setOnClickListener(new EmailLoginClickListener(1, this));
        ((TextView) getCachedView(R.id.signIn)).setOnClickListener(new EmailLoginClickListener(2, this));
    }

    /**
     * Caches findViewById results by boxed id; nothing clears the cache. A null result is stored
     * but treated as a miss on the next call.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cached = (View) viewCache.get(id);
        if (cached == null) {
            cached = findViewById(id);
            viewCache.put(id, cached);
        }
        return cached;
    }

    @Override
    public void onBackPressed() {
        RelativeLayout progressLayout = (RelativeLayout) getCachedView(R.id.rl_progress);
        Intrinsics.checkExpressionValueIsNotNull(progressLayout, "rl_progress");
        // Back only closes the screen when the overlay is not VISIBLE, so the back button cannot
        // leave a running login.
        if (progressLayout.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }

}
