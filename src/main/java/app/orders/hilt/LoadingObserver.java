package app.orders.hilt;

import com.elvolin.buyerapp.ui.my_orders.MyOrdersActivity;

import androidx.lifecycle.Observer;

/**
 * Shows or hides the progress according to the loading state
 */
public final class LoadingObserver<T> implements Observer<Boolean> {

    public final MyOrdersActivity activity;

    public LoadingObserver(MyOrdersActivity activity) {
        this.activity = activity;
    }

    /**
     * Visibility follows the loading flag: true shows the progress, false hides it.
     */
    @Override
    public void onChanged(Boolean bt) {
        MyOrdersActivity.setProgressVisible(activity, bt);
    }
}
