package app.ui.productdetails;

import com.elvolin.buyerapp.model.productDetails.ProductDetailsResponse;

import z.e0;

import kotlin.jvm.internal.Intrinsics;

import app.callback.ResultCallback;

public final class ProductDetailsCallback implements z.f<ProductDetailsResponse> {
    public final ProductDetailsRepository repository;

    public ProductDetailsCallback(ProductDetailsRepository productDetailsRepository) {
        this.repository = productDetailsRepository;
    }

    @Override
    public void a(z.d<ProductDetailsResponse> call, Throwable th) {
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
    public void b(z.d<ProductDetailsResponse> call, e0<ProductDetailsResponse> response) {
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
