package app.ui.payment;

import r.o.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentLoadingObserver<T> implements t_2 {
    public final PaymentFragment fragment;

    public PaymentLoadingObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        PaymentFragment paymentFragment = this.fragment;
        Intrinsics.checkExpressionValueIsNotNull(bool, "bt");
        PaymentFragment.showProgress(paymentFragment, bool.booleanValue());
    }
}
