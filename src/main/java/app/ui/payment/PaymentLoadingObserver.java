package app.ui.payment;

import androidx.lifecycle.Observer;

import w.o.b.j;

public final class PaymentLoadingObserver<T> implements Observer<T> {
    public final PaymentFragment fragment;

    public PaymentLoadingObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public void onChanged(T o) {
        Boolean bool = (Boolean) o;
        PaymentFragment paymentFragment = this.fragment;
        j.b(bool, "bt");
        PaymentFragment.showProgress(paymentFragment, bool.booleanValue());
    }
}
