/*
 * Shared state for the address request: the latest result, the pending Call and the ResultCallback
 * that VerifyAddressCallback notifies when the request finishes.
 */
package app.verifyphone;

import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.address.AddAddressResponse;

import retrofit2.Call;

import app.callback.ResultCallback;
import kotlin.jvm.internal.DefaultConstructorMarker;

import support.outline.OutlineSupport;

public final class VerifyAddressRepository {

   public static VerifyAddressRepository instance;

   /**
    * VerifyAddressCallback writes the response body here on an answer, and null on failure.
    */
   public MutableLiveData<AddAddressResponse> addressResult = OutlineSupport.newLiveData(null);
   public Call<AddAddressResponse> call;

   /**
    * Must be set before the request completes, or VerifyAddressCallback throws when it reads this
    * field.
    */
   public ResultCallback callback;

   public static final Companion Companion = new Companion(null);

   public VerifyAddressRepository(DefaultConstructorMarker marker) {
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
      }

   }

}
