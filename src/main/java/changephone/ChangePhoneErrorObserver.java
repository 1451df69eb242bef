/*
 * Shows each published message in an alert dialog on the activity and then hides the activity's
 * progress view. The value is cast to String, so any other type throws ClassCastException.
 */
package changephone;

import android.app.AlertDialog;

import com.elvolin.buyerapp.ui.change_phone.ChangePhoneActivity;

import androidx.lifecycle.Observer;

/**
 * Helper observer for observing error.
 */
public final class ChangePhoneErrorObserver<T> implements Observer<T> {

    @SuppressWarnings("WeakerAccess")
    public final ChangePhoneActivity activity;

    public ChangePhoneErrorObserver(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T value) {
        String message = (String) value;

        new AlertDialog.Builder(activity).setMessage(message).show();
        ChangePhoneActivity.setProgressVisible(activity, false);
    }

}
