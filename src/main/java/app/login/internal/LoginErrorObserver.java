/*
 * Shows each posted error string in an alert dialog on the login activity. It then switches the
 * progress indicator off, so a failed request leaves the screen responsive.
 */
package app.login.internal;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.ui.login.LoginActivity;

public final class LoginErrorObserver implements Observer<String>{
    public final LoginActivity activity;

    @Override
    public final void onChanged(String message) {
        (new AlertDialog.Builder(activity)).setMessage(message).show();
        LoginActivity.toggleProgress(activity, false);
    }

    public LoginErrorObserver(LoginActivity activity) {
        this.activity = activity;
    }
}
