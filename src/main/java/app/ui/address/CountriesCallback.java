/*
 * Retrofit callback for the countries request: it stores a usable body in countriesResult, then
 * reports to the repository's ResultCallback.
 */
package app.ui.address;

import com.elvolin.buyerapp.model.countries.CountriesDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CountriesCallback implements Callback<CountriesDataResponse> {
    public final AddressRepository repository;

    @Override
    public void onFailure(Call<CountriesDataResponse> call, Throwable t) {
        // On failure observers see null, which CountriesObserver turns into a placeholder-only
        // list.
        repository.countriesResult.setValue(null);
        AddressRepository.getCallback(repository).onError(t);
    }

    @Override
    public void onResponse(Call<CountriesDataResponse> call, Response<CountriesDataResponse> response) {
        // Unsuccessful responses and empty bodies keep the old value, but success is still
        // reported below.
        if (response.isSuccessful() && response.body() != null) {
            repository.countriesResult.setValue(response.body());
        }
        // Throws when the repository's callback was never assigned.
        AddressRepository.getCallback(repository).onSuccess();
    }

    public CountriesCallback(AddressRepository repository) {
        this.repository = repository;
    }
}
