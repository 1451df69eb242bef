/*
 * Closes the orders screen: a click on the attached view finishes the held MyOrdersActivity.
 */
package app.orders.hilt;

import android.view.View;

import com.elvolin.buyerapp.ui.my_orders.MyOrdersActivity;

/**
 * [View.OnClickListener] implementation for the close button click event
 */
public final class CloseClickListener implements View.OnClickListener {

    public final MyOrdersActivity activity;

    public CloseClickListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not used; any view with this listener closes the whole activity.
        activity.finish();
    }
}
