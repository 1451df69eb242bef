package app.orders.hilt;

import com.elvolin.buyerapp.ui.my_orders.MyOrdersActivity;

/**
 * The injection entry point for [MyOrdersActivity]
 */
public interface OrdersEntryPoint {

    /**
     * Called from OrdersActivityBase.onCreate before super.onCreate runs.
     */
    void injectOrders(MyOrdersActivity activity);
}
