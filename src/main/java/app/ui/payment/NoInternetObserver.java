/*
 * Whatever value arrives, shows an alert with the no-internet message on the fragment's component
 * context, then hides the payment progress through PaymentFragment.showProgress.
 */
package app.ui.payment;

import android.app.AlertDialog;

import com.elvolin.buyerapp.R;

import androidx.lifecycle.Observer;

public final class NoInternetObserver<T> implements Observer<T> {
    public final PaymentFragment fragment;

    public NoInternetObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public void onChanged(T o) {
        new AlertDialog.Builder(this.fragment.componentContext).setMessage(R.string.app_no_internet_msg).show();
        PaymentFragment.showProgress(this.fragment, false);
    }
}
