package app.ui.address;

import app.callback.ResultCallback;
import com.elvolin.buyerapp.model.address.AddAddressResponse;
import com.elvolin.buyerapp.model.countries.CountriesDataResponse;

import androidx.lifecycle.MutableLiveData;

import support.outline.OutlineSupport;

public final class AddressRepository {
    // Repository singleton instance.
    public static AddressRepository instance;

    // MutableLiveData is observable
    // Add address result.
    public MutableLiveData<AddAddressResponse> addAddressResult = OutlineSupport.newLiveData(null);
    // Add address request.
    public retrofit2.Call<AddAddressResponse> addAddressCall;


    // Countries Result.
    public MutableLiveData<CountriesDataResponse> countriesResult = OutlineSupport.newLiveData(null);
    // Countries request.
    public retrofit2.Call<CountriesDataResponse> countriesCall;

    // Callback that is used to inform and
    // outside function that the API response
    // has been received.
    public ResultCallback callback;

    /**
     * The marker argument is ignored, and construction has no side effects.
     */
    public AddressRepository(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class AddressRepositoryCompanion {
        public AddressRepositoryCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    /**
     * Throws when no callback has been set, so callback must be assigned before any request
     * completes.
     */
    public static final ResultCallback getCallback(AddressRepository repository) {
        ResultCallback callback = repository.callback;
        if (callback == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }

        return callback;
    }

    /**
     * Created eagerly when the class loads; it holds no state.
     */
    public static final AddressRepositoryCompanion companion = new AddressRepositoryCompanion(null);
}
