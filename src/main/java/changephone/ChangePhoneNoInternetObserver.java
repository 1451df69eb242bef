/*
 * Any change, whatever its value, shows the app's no-internet message in an alert dialog on the
 * activity and then passes false to setProgressVisible.
 */
package changephone;

import android.app.AlertDialog;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.ui.change_phone.ChangePhoneActivity;

import androidx.lifecycle.Observer;

/**
 * Helper observer for checking internet connection.
 */
public final class ChangePhoneNoInternetObserver<T> implements Observer<T> {

    public final ChangePhoneActivity activity;

    public ChangePhoneNoInternetObserver(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T value) {
        new AlertDialog.Builder(activity).setMessage(R.string.app_no_internet_msg).show();
        ChangePhoneActivity.setProgressVisible(activity, false);
    }

}
