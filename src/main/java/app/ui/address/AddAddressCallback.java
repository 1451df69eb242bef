package app.ui.address;

import com.elvolin.buyerapp.model.address.AddAddressResponse;

import z.e0;

public final class AddAddressCallback implements z.f<AddAddressResponse> {
    public final AddressRepository repository;

    /**
     * Posting null lets observers tell failure apart, and AddAddressResultObserver ignores null.
     */
    @Override
    public void a(z.d<AddAddressResponse> call, Throwable t) {
        repository.addAddressResult.setValue(null);
        AddressRepository.getCallback(repository).onError(t);
    }

    @Override
    public void b(z.d<AddAddressResponse> call, e0<AddAddressResponse> response) {
        // The result changes only when both checks pass; onSuccess is called even when they do
        // not.
        if (response.a() && response.b != null) {
            repository.addAddressResult.setValue(response.b);
        }
        AddressRepository.getCallback(repository).onSuccess();
    }

    public AddAddressCallback(AddressRepository repository) {
        this.repository = repository;
    }
}
