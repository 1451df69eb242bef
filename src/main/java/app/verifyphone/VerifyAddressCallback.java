/*
 * Retrofit handler for the request whose state VerifyAddressRepository holds. It first publishes
 * the outcome to addressResult, then reports it to the repository's stored ResultCallback, so
 * observers already see the value when that callback runs.
 */
package app.verifyphone;

import com.elvolin.buyerapp.model.address.AddAddressResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyAddressCallback implements Callback<AddAddressResponse> {

   public final VerifyAddressRepository repository;

   public VerifyAddressCallback(VerifyAddressRepository repository) {
      this.repository = repository;
   }

   @Override
   public void onResponse(Call<AddAddressResponse> call, Response<AddAddressResponse> response) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(response, "response");
      // Any HTTP answer lands here, and a non-2xx response has no body, so null is published and
      // onSuccess still runs.
      this.repository.addressResult.setValue(response.body());
      ResultCallback callback = this.repository.callback;
      // The callback must be set on the repository before the request completes; if it is null,
      // this throws UninitializedPropertyAccessException and nothing is reported.
      if (callback != null) {
         callback.onSuccess();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mCallback");
         throw null;
      }
   }

   @Override
   public void onFailure(Call<AddAddressResponse> call, Throwable t) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(t, "t");
      // Null replaces any earlier result before the throwable goes to onError.
      this.repository.addressResult.setValue(null);
      ResultCallback callback = this.repository.callback;
      if (callback != null) {
         callback.onError(t);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mCallback");
         throw null;
      }
   }
}
