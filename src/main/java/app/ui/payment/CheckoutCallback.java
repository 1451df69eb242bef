/*
 * Retrofit callback for a checkout request that copies the outcome into the CheckoutRepository it
 * holds. The response body, or null on failure, goes into the repository's response LiveData, and
 * then the repository's callback hears of success or error. The value is set before the callback
 * runs, so the LiveData already holds it by the time the callback reacts. A null callback ends in
 * an UninitializedPropertyAccessException naming mCallback.
 */
package app.ui.payment;

import com.elvolin.buyerapp.model.checkout.CheckoutResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import app.callback.ResultCallback;

public final class CheckoutCallback implements Callback<CheckoutResponse> {
    public final CheckoutRepository repository;

    public CheckoutCallback(CheckoutRepository checkoutRepository) {
        this.repository = checkoutRepository;
    }

    @Override
    public void onFailure(Call<CheckoutResponse> call, Throwable th) {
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
    public void onResponse(Call<CheckoutResponse> call, Response<CheckoutResponse> response) {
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
