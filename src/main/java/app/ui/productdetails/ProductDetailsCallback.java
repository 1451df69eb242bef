package app.ui.productdetails;

import com.elvolin.buyerapp.model.productDetails.ProductDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import w.o.b.j;

import app.callback.ResultCallback;

public final class ProductDetailsCallback implements Callback<ProductDetailsResponse> {
    public final ProductDetailsRepository repository;

    public ProductDetailsCallback(ProductDetailsRepository productDetailsRepository) {
        this.repository = productDetailsRepository;
    }

    @Override
    public void onFailure(Call<ProductDetailsResponse> call, Throwable th) {
        j.f(call, "call");
        j.f(th, "t");
        this.repository.response.j(null);
        ResultCallback callback = this.repository.callback;
        if (callback != null) {
            callback.onError(th);
        } else {
            j.k("mCallback");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<ProductDetailsResponse> call, Response<ProductDetailsResponse> response) {
        j.f(call, "call");
        j.f(response, "response");
        this.repository.response.j(response.body());
        ResultCallback callback = this.repository.callback;
        if (callback != null) {
            callback.onSuccess();
        } else {
            j.k("mCallback");
            throw null;
        }
    }
}
