/*
 * Retrofit callback for a product details request that copies the outcome into the
 * ProductDetailsRepository it holds. The body, or null on failure, goes into the repository's
 * response LiveData, and then the repository's callback hears of success or error. The value is
 * set first, so the LiveData already holds it when the callback reacts. A null callback ends in an
 * UninitializedPropertyAccessException naming mCallback.
 */
package app.ui.productdetails;

import com.elvolin.buyerapp.model.productDetails.ProductDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import app.callback.ResultCallback;

public final class ProductDetailsCallback implements Callback<ProductDetailsResponse> {
    public final ProductDetailsRepository repository;

    public ProductDetailsCallback(ProductDetailsRepository productDetailsRepository) {
        this.repository = productDetailsRepository;
    }

    @Override
    public void onFailure(Call<ProductDetailsResponse> call, Throwable th) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(th, "t");
        this.repository.response.setValue(null);
        ResultCallback callback = this.repository.callback;
        if (callback != null) {
            callback.onError(th);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCallback");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<ProductDetailsResponse> call, Response<ProductDetailsResponse> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        // A non-2xx reply also arrives here, with body() null, and still leads to onSuccess.
        this.repository.response.setValue(response.body());
        ResultCallback callback = this.repository.callback;
        if (callback != null) {
            callback.onSuccess();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCallback");
            throw null;
        }
    }
}
