/*
 * Mirrors each posted loading flag onto the email login activity's progress indicator.
 */
package app.login.internal;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.ui.login.EmailLoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EmailLoginProgressObserver implements Observer<Boolean> {
    public final EmailLoginActivity activity;

    @Override
    public final void onChanged(Boolean loading) {
        // A null flag throws here instead of being treated as false.
        Intrinsics.checkExpressionValueIsNotNull(loading, "loading");
        EmailLoginActivity.setProgressVisibility(activity, loading);
    }

    public EmailLoginProgressObserver(EmailLoginActivity activity) {
        this.activity = activity;
    }
}
