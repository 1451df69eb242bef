package app.ui.payment;

import com.elvolin.buyerapp.model.checkout.CheckoutResponse;

import z.e0;

import kotlin.jvm.internal.Intrinsics;

import app.callback.ResultCallback;

public final class CheckoutCallback implements z.f<CheckoutResponse> {
    public final CheckoutRepository repository;

    public CheckoutCallback(CheckoutRepository checkoutRepository) {
        this.repository = checkoutRepository;
    }

    @Override
    public void a(z.d<CheckoutResponse> call, Throwable th) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(th, "t");
        this.repository.response.j(null);
        ResultCallback callback = this.repository.callback;
        if (callback != null) {
            callback.onError(th);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCallback");
            throw null;
        }
    }

    @Override
    public void b(z.d<CheckoutResponse> call, e0<CheckoutResponse> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        this.repository.response.j(response.b);
        ResultCallback callback = this.repository.callback;
        if (callback != null) {
            callback.onSuccess();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCallback");
            throw null;
        }
    }
}
