/*
 * Passes each Boolean loading value to PaymentFragment.showProgress; a null value fails the
 * non-null check with an exception naming bt.
 */
package app.ui.payment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentLoadingObserver<T> implements Observer<T> {
    public final PaymentFragment fragment;

    public PaymentLoadingObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public void onChanged(T o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkExpressionValueIsNotNull(bool, "bt");
        PaymentFragment.showProgress(this.fragment, bool.booleanValue());
    }
}
