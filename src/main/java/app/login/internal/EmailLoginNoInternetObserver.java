/*
 * Reacts to a no-internet signal by showing the app's fixed no-internet message in a dialog and
 * hiding the email login progress indicator.
 */
package app.login.internal;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.ui.login.EmailLoginActivity;

public final class EmailLoginNoInternetObserver implements Observer<Boolean> {
    public final EmailLoginActivity activity;

    @Override
    public final void onChanged(Boolean noInternet) {
        (new AlertDialog.Builder(activity))
                .setMessage(R.string.app_no_internet_msg)
                .show();
        // The Boolean value is never read, so posting false produces the same dialog as posting
        // true.
        EmailLoginActivity.setProgressVisibility(activity, false);
    }

    public EmailLoginNoInternetObserver(EmailLoginActivity activity) {
        this.activity = activity;
    }
}
