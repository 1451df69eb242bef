package app.orders.hilt;

import android.app.AlertDialog;

import com.elvolin.buyerapp.ui.my_orders.MyOrdersActivity;

import r.o.t_2;

/**
 * Shows the received error message in a dialog and hides the progress
 */
public final class ErrorMessageObserver<T> implements t_2<String> {

    public final MyOrdersActivity activity;

    public ErrorMessageObserver(MyOrdersActivity activity) {
        this.activity = activity;
    }

    /**
     * The message may be null. The dialog is shown and the progress hidden either way.
     */
    @Override
    public void onChanged(String errorMsg) {
        new AlertDialog.Builder(activity)
                .setMessage(errorMsg)
                .show();
        MyOrdersActivity.setProgressVisible(activity, false);
    }
}
