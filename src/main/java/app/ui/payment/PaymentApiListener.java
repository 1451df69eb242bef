/*
 * Turns ResultCallback events into PaymentViewModel state: an error's message is set on the error
 * LiveData, and success sets loading to false. An error leaves loading as it was.
 */
package app.ui.payment;

import com.elvolin.buyerapp.ui.payment.PaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.callback.ResultCallback;

public final class PaymentApiListener implements ResultCallback {
    public final PaymentViewModel viewModel;

    public PaymentApiListener(PaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "th");
        this.viewModel.getErrorMessage().setValue(th.getMessage());
    }

    @Override
    public void onSuccess() {
        this.viewModel.getLoading().setValue(Boolean.FALSE);
    }
}
