package app.ui.payment;

import android.app.AlertDialog;

import r.o.t_2;

public final class PaymentErrorObserver<T> implements t_2 {
    public final PaymentFragment fragment;

    public PaymentErrorObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        new AlertDialog.Builder(this.fragment.componentContext).setMessage(str).show();
        PaymentFragment.showProgress(this.fragment, false);
    }
}
