/*
 * Reacts to a new error message from the orders view model by showing it in a plain dialog with no
 * buttons, then hiding the progress indicator.
 */
package app.orders.hilt;

import android.app.AlertDialog;

import com.elvolin.buyerapp.ui.my_orders.MyOrdersActivity;

import androidx.lifecycle.Observer;

/**
 * Shows the received error message in a dialog and hides the progress
 */
public final class ErrorMessageObserver<T> implements Observer<String> {

    public final MyOrdersActivity activity;

    public ErrorMessageObserver(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String errorMsg) {
        new AlertDialog.Builder(activity)
                .setMessage(errorMsg)
                .show();
        // Hides the progress after showing the dialog, so a failed request does not leave the
        // loading indicator running.
        MyOrdersActivity.setProgressVisible(activity, false);
    }
}
