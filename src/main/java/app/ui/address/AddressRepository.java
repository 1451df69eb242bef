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
    public z.d<AddAddressResponse> addAddressCall;


    // Countries Result.
    public MutableLiveData<CountriesDataResponse> countriesResult = OutlineSupport.newLiveData(null);
    // Countries request.
    public z.d<CountriesDataResponse> countriesCall;

    // Callback that is used to inform and
    // outside function that the API response
    // has been received.
    public ResultCallback mCallback;

    /**
     * The marker argument is ignored, and construction has no side effects.
     */
    public AddressRepository(w.o.b.f marker) {
    }

    public static final class AddressRepositoryCompanion {
        public AddressRepositoryCompanion(w.o.b.f marker) {
        }
    }

    /**
     * Throws when no callback has been set, so mCallback must be assigned before any request
     * completes.
     */
    public static final ResultCallback getCallback(AddressRepository repository) {
        ResultCallback callback = repository.mCallback;
        if (callback == null) {
            w.o.b.j.k("mCallback");
            throw null;
        }

        return callback;
    }

    /**
     * Created eagerly when the class loads; it holds no state.
     */
    public static final AddressRepositoryCompanion companion = new AddressRepositoryCompanion(null);
}
