package app.ui.address;

import com.elvolin.buyerapp.model.address.MyAddressResponse;

import z.e0;

public final class MyAddressCallback implements z.f<MyAddressResponse> {
    public final MyAddressRepository repository;

    /**
     * A failure posts null and then reports the throwable through the repository callback.
     */
    @Override
    public void a(z.d<MyAddressResponse> call, Throwable t) {
        repository.myAddressResult.setValue(null);
        MyAddressRepository.getCallback(repository).onError(t);
    }

    @Override
    public void b(z.d<MyAddressResponse> call, e0<MyAddressResponse> response) {
        // The result changes only when both checks pass; onSuccess is called even when they do
        // not.
        if (response.a() && response.b != null) {
            repository.myAddressResult.setValue(response.b);
        }
        MyAddressRepository.getCallback(repository).onSuccess();
    }

    public MyAddressCallback(MyAddressRepository repository) {
        this.repository = repository;
    }
}
