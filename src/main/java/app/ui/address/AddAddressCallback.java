/*
 * Retrofit callback for the add-address request: it publishes a usable body to the repository's
 * addAddressResult and then reports completion through the repository's ResultCallback.
 */
package app.ui.address;

import com.elvolin.buyerapp.model.address.AddAddressResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddAddressCallback implements Callback<AddAddressResponse> {
    public final AddressRepository repository;

    @Override
    public void onFailure(Call<AddAddressResponse> call, Throwable t) {
        // Failure resets the result to null before reporting, so observers get a null value as
        // well as the error.
        repository.addAddressResult.setValue(null);
        // getCallback throws if no callback was set, so one must be assigned before the request
        // completes.
        AddressRepository.getCallback(repository).onError(t);
    }

    @Override
    public void onResponse(Call<AddAddressResponse> call, Response<AddAddressResponse> response) {
        // A non-2xx code or empty body leaves the previous result in place, yet onSuccess below is
        // still called.
        if (response.isSuccessful() && response.body() != null) {
            repository.addAddressResult.setValue(response.body());
        }
        AddressRepository.getCallback(repository).onSuccess();
    }

    public AddAddressCallback(AddressRepository repository) {
        this.repository = repository;
    }
}
