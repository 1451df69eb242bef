/*
 * Click listener that closes the OrderDetailsActivity it was built with by calling finish(),
 * whatever view was clicked.
 */
package app.ui.orderdetails;

import android.view.View;

import com.elvolin.buyerapp.ui.order_details.OrderDetailsActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final OrderDetailsActivity activity;

    public CloseClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
