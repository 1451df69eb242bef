package app.ui.address;

import com.elvolin.buyerapp.model.deleteAddress.DeleteAddressResponse;

import z.e0;

public final class DeleteAddressCallback implements z.f<DeleteAddressResponse> {
    public final MyAddressRepository repository;

    /**
     * A failure reaches onError through the repository callback, which must already be set.
     */
    @Override
    public void a(z.d<DeleteAddressResponse> call, Throwable t) {
        repository.deleteAddressResult.setValue(null);
        MyAddressRepository.getCallback(repository).onError(t);
    }

    @Override
    public void b(z.d<DeleteAddressResponse> call, e0<DeleteAddressResponse> response) {
        // deleteAddressResult changes only when both checks pass; onSuccess runs whenever the
        // request did not fail.
        if (response.a() && response.b != null) {
            repository.deleteAddressResult.setValue(response.b);
        }
        MyAddressRepository.getCallback(repository).onSuccess();
    }

    public DeleteAddressCallback(MyAddressRepository repository) {
        this.repository = repository;
    }
}
