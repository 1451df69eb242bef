package changephone;

import com.elvolin.buyerapp.model.address.AddAddressResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helper class to listen for the request result.
 */
public final class ChangePhoneRepositoryCallback implements Callback<AddAddressResponse> {

    public final ChangePhoneRepository repository;

    public ChangePhoneRepositoryCallback(ChangePhoneRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onFailure(Call<AddAddressResponse> call, Throwable t) {
        // Clears the result before reporting failure, so observers do not keep a stale response.
        repository.liveData.setValue(null);
        repository.callback.onError(t);
    }

    @Override
    public void onResponse(Call<AddAddressResponse> call,
                           Response<AddAddressResponse> response) {

        // Publishes the body before the callback runs, so the value is already set when onSuccess
        // fires.
        repository.liveData.setValue(response.body());
        repository.callback.onSuccess();
    }
}
