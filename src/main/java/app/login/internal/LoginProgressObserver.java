/*
 * Mirrors each posted loading flag onto the login activity's progress indicator.
 */
package app.login.internal;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginProgressObserver implements Observer<Boolean> {
    public final LoginActivity activity;

    @Override
    public final void onChanged(Boolean loading) {
        // A null flag throws here instead of being treated as false.
        Intrinsics.checkExpressionValueIsNotNull(loading, "loading");
        LoginActivity.toggleProgress(activity, loading);
    }

    public LoginProgressObserver(LoginActivity activity) {
        this.activity = activity;
    }
}
