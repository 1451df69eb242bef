/*
 * Retrofit callback for the address-list request: it writes a usable body to myAddressResult, then
 * reports to the repository's ResultCallback.
 */
package app.ui.address;

import com.elvolin.buyerapp.model.address.MyAddressResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MyAddressCallback implements Callback<MyAddressResponse> {
    public final MyAddressRepository repository;

    @Override
    public void onFailure(Call<MyAddressResponse> call, Throwable t) {
        // Failure publishes null so observers can clear stale addresses before the error is
        // reported.
        repository.myAddressResult.setValue(null);
        MyAddressRepository.getCallback(repository).onError(t);
    }

    @Override
    public void onResponse(Call<MyAddressResponse> call, Response<MyAddressResponse> response) {
        // Unsuccessful responses and null bodies keep the old list, but success is still reported.
        if (response.isSuccessful() && response.body() != null) {
            repository.myAddressResult.setValue(response.body());
        }
        // Throws if no callback has been assigned to the repository.
        MyAddressRepository.getCallback(repository).onSuccess();
    }

    public MyAddressCallback(MyAddressRepository repository) {
        this.repository = repository;
    }
}
