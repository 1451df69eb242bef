package app.orders.hilt;

import android.app.AlertDialog;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.ui.my_orders.MyOrdersActivity;

import androidx.lifecycle.Observer;

/**
 * [Observer] to track the no internet connectivity status.
 *
 * Only one method [onChanged] is defined in this class. It shows the no internet dialog
 * and hides the progress.
 */
public final class NoInternetObserver<T> implements Observer<Boolean> {

    public final MyOrdersActivity activity;

    public NoInternetObserver(MyOrdersActivity activity) {
        this.activity = activity;
    }

    /**
     * The value is never read. Every change, true or false, shows the no-internet dialog and hides
     * the progress.
     */
    @Override
    public void onChanged(Boolean bt) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.app_no_internet_msg)
                .show();
        MyOrdersActivity.setProgressVisible(activity, false);
    }
}
