/*
 * Shows each string value in an alert built on the fragment's component context, then turns the
 * payment progress off.
 */
package app.ui.payment;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

public final class PaymentErrorObserver<T> implements Observer<T> {
    public final PaymentFragment fragment;

    public PaymentErrorObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public void onChanged(T o) {
        String str = (String) o;
        new AlertDialog.Builder(this.fragment.componentContext).setMessage(str).show();
        PaymentFragment.showProgress(this.fragment, false);
    }
}
