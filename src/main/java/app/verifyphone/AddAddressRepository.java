package app.verifyphone;

import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.address.AddAddressResponse;

import retrofit2.Call;

import app.callback.ResultCallback;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddAddressRepository {

   public static AddAddressRepository instance;

   public MutableLiveData<AddAddressResponse> addressResult = s.b.a.a.a.r(null);
   public Call<AddAddressResponse> call;

   public ResultCallback callback;

   public static final Companion Companion = new Companion(null);

   public AddAddressRepository(DefaultConstructorMarker marker) {
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
      }

   }

}
