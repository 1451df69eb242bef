package app.ui.address;

import com.elvolin.buyerapp.model.countries.CountriesDataResponse;

import z.e0;

public final class CountriesCallback implements z.f<CountriesDataResponse> {
    public final AddressRepository repository;

    /**
     * A failure reaches onError through the repository callback, which must already be set.
     */
    @Override
    public void a(z.d<CountriesDataResponse> call, Throwable t) {
        repository.countriesResult.setValue(null);
        AddressRepository.getCallback(repository).onError(t);
    }

    @Override
    public void b(z.d<CountriesDataResponse> call, e0<CountriesDataResponse> response) {
        // countriesResult changes only when both checks pass; onSuccess runs regardless of the
        // response.
        if (response.a() && response.b != null) {
            repository.countriesResult.setValue(response.b);
        }
        AddressRepository.getCallback(repository).onSuccess();
    }

    public CountriesCallback(AddressRepository repository) {
        this.repository = repository;
    }
}
