package changephone;

import com.elvolin.buyerapp.model.address.AddAddressResponse;

import app.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import support.outline.OutlineSupport;

/**
 * Helper repository holding the request's result and callback.
 */
@SuppressWarnings("unused")
public final class AddAddressRepository {
    public static final AddAddressRepository.Companion companion = new AddAddressRepository.Companion();
    public static AddAddressRepository instance;
    /**
     * Holds the latest result. AddAddressCallback sets it to null on failure.
     */
    public MutableLiveData<AddAddressResponse> liveData = OutlineSupport.newLiveData(null);
    /**
     * Read by AddAddressCallback when the request completes, so it must be set before then.
     */
    public ResultCallback callback;
    public retrofit2.Call<AddAddressResponse> call;

    public AddAddressRepository() {

    }

    public static final class Companion {
        public Companion() {
        }
    }
}
