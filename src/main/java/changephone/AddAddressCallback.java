package changephone;

import com.elvolin.buyerapp.model.address.AddAddressResponse;

import z.e0;

/**
 * Helper class to listen for the request result.
 */
public final class AddAddressCallback implements z.f<AddAddressResponse> {

    public final AddAddressRepository repository;

    public AddAddressCallback(AddAddressRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(z.d<AddAddressResponse> call, Throwable t) {
        // Clears the result before reporting failure, so observers do not keep a stale response.
        repository.liveData.setValue(null);
        repository.callback.onError(t);
    }

    @Override
    public void b(z.d<AddAddressResponse> call,
                  e0<AddAddressResponse> response) {

        // Publishes the body before the callback runs, so the value is already set when onSuccess
        // fires.
        repository.liveData.setValue(response.b);
        repository.callback.onSuccess();
    }
}
