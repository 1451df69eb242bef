package app.ui.payment;

import com.elvolin.buyerapp.model.checkout.CheckoutResponse;

import z.e0;

import w.o.b.j;

import app.callback.ResultCallback;

public final class CheckoutCallback implements z.f<CheckoutResponse> {
    public final CheckoutRepository repository;

    public CheckoutCallback(CheckoutRepository checkoutRepository) {
        this.repository = checkoutRepository;
    }

    @Override
    public void a(z.d<CheckoutResponse> call, Throwable th) {
        j.f(call, "call");
        j.f(th, "t");
        this.repository.response.setValue(null);
        ResultCallback callback = this.repository.callback;
        if (callback != null) {
            callback.onError(th);
        } else {
            j.k("mCallback");
            throw null;
        }
    }

    @Override
    public void b(z.d<CheckoutResponse> call, e0<CheckoutResponse> response) {
        j.f(call, "call");
        j.f(response, "response");
        this.repository.response.setValue(response.b);
        ResultCallback callback = this.repository.callback;
        if (callback != null) {
            callback.onSuccess();
        } else {
            j.k("mCallback");
            throw null;
        }
    }
}
