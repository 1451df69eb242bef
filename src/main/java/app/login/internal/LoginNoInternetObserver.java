/*
 * Reacts to a no-internet signal by showing the app's fixed no-internet message in a dialog and
 * switching off the login progress indicator.
 */
package app.login.internal;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.ui.login.LoginActivity;

public final class LoginNoInternetObserver implements Observer<Boolean> {
    public final LoginActivity activity;

    @Override
    public final void onChanged(Boolean noInternet) {
        (new AlertDialog.Builder(activity))
                .setMessage(R.string.app_no_internet_msg)
                .show();
        // The Boolean value is never read, so posting false produces the same dialog as posting
        // true.
        LoginActivity.toggleProgress(activity, false);
    }

    public LoginNoInternetObserver(LoginActivity activity) {
        this.activity = activity;
    }
}
