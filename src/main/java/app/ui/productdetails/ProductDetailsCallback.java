package app.ui.productdetails;

import com.elvolin.buyerapp.model.productDetails.ProductDetailsResponse;

import z.e0;

import w.o.b.j;

import app.callback.ResultCallback;

public final class ProductDetailsCallback implements z.f<ProductDetailsResponse> {
    public final ProductDetailsRepository repository;

    public ProductDetailsCallback(ProductDetailsRepository productDetailsRepository) {
        this.repository = productDetailsRepository;
    }

    @Override
    public void a(z.d<ProductDetailsResponse> call, Throwable th) {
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
    public void b(z.d<ProductDetailsResponse> call, e0<ProductDetailsResponse> response) {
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
