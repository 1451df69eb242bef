/*
 * Retrofit callback for the delete-address request: it places a usable body in
 * deleteAddressResult, then reports to MyAddressRepository's ResultCallback.
 */
package app.ui.address;

import com.elvolin.buyerapp.model.deleteAddress.DeleteAddressResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeleteAddressCallback implements Callback<DeleteAddressResponse> {
    public final MyAddressRepository repository;

    @Override
    public void onFailure(Call<DeleteAddressResponse> call, Throwable t) {
        // Observers get null on failure before the error is reported.
        repository.deleteAddressResult.setValue(null);
        MyAddressRepository.getCallback(repository).onError(t);
    }

    @Override
    public void onResponse(Call<DeleteAddressResponse> call, Response<DeleteAddressResponse> response) {
        // A failed HTTP code or null body keeps the earlier value, yet onSuccess is still called.
        if (response.isSuccessful() && response.body() != null) {
            repository.deleteAddressResult.setValue(response.body());
        }
        // getCallback throws if the repository has no callback set.
        MyAddressRepository.getCallback(repository).onSuccess();
    }

    public DeleteAddressCallback(MyAddressRepository repository) {
        this.repository = repository;
    }
}
