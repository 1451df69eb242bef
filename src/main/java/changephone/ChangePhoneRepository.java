package changephone;

import com.elvolin.buyerapp.model.address.AddAddressResponse;

import app.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import support.outline.OutlineSupport;

/**
 * Helper repository holding the request's result and callback.
 */
@SuppressWarnings("unused")
public final class ChangePhoneRepository {
    public static final ChangePhoneRepository.Companion companion = new ChangePhoneRepository.Companion();
    public static ChangePhoneRepository instance;
    /**
     * Holds the latest result. ChangePhoneRepositoryCallback sets it to null on failure.
     */
    public MutableLiveData<AddAddressResponse> liveData = OutlineSupport.newLiveData(null);
    /**
     * Read by ChangePhoneRepositoryCallback when the request completes, so it must be set before then.
     */
    public ResultCallback callback;
    public retrofit2.Call<AddAddressResponse> call;

    public ChangePhoneRepository() {

    }

    public static final class Companion {
        public Companion() {
        }
    }
}
