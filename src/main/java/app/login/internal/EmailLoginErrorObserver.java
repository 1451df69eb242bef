/*
 * Shows each posted error string in an alert dialog on the email login activity. It then hides the
 * activity's progress indicator, so a failed request leaves the screen responsive.
 */
package app.login.internal;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.ui.login.EmailLoginActivity;

public final class EmailLoginErrorObserver implements Observer<String>{
    public final EmailLoginActivity activity;

    @Override
    public final void onChanged(String message) {
        (new AlertDialog.Builder(activity)).setMessage(message).show();
        EmailLoginActivity.setProgressVisibility(activity, false);
    }

    public EmailLoginErrorObserver(EmailLoginActivity activity) {
        this.activity = activity;
    }
}
