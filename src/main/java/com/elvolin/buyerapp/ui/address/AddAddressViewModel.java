/*
 * Runs the two requests of the add-address form. getCountries and addNewAddress each check the
 * network first, and when offline they set noInternet and stop. Otherwise they set loading and
 * enqueue a call that is stored on the repository. Answers land in the repository's own LiveData,
 * which this class exposes as countries and addAddressResult, so observers see whatever the shared
 * repository last received.
 */
package com.elvolin.buyerapp.ui.address;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elvolin.buyerapp.model.address.AddAddressResponse;
import com.elvolin.buyerapp.model.countries.CountriesDataResponse;

import app.api.ApiClient;
import app.ui.address.AddAddressCallback;
import app.ui.address.AddAddressViewModelCallback;
import app.ui.address.CountriesViewModelCallback;
import app.ui.address.AddressRepository;
import app.ui.address.CountriesCallback;
import app.util.network.NetworkChecker;

import androidx.lifecycle.MutableLiveData;

/**
 * Loads the countries and posts a new address through the shared AddressRepository.
 */
public final class AddAddressViewModel extends AndroidViewModel {
    public final Application app;
    public final NetworkChecker networkHelper;
    public final AddressRepository repository;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noInternet = new MutableLiveData<>();
    public final MutableLiveData<AddAddressResponse> addAddressResult;
    public final MutableLiveData<CountriesDataResponse> countries;

    public AddAddressViewModel(Application app, NetworkChecker networkHelper) {
        super(app);
        this.app = app;
        this.networkHelper = networkHelper;
        // The first view model to be built creates the repository and later ones reuse the stored
        // instance, so every AddAddressViewModel shares the same result LiveData and call fields.
        if (AddressRepository.instance == null) {
            synchronized (AddressRepository.companion) {
                AddressRepository.instance = new AddressRepository(null);
            }
        }
        repository = AddressRepository.instance;
        addAddressResult = repository.addAddressResult;
        countries = repository.countriesResult;
    }

    public void getCountries() {
        if (!networkHelper.isOnline(app.getBaseContext())) {
            noInternet.setValue(true);
            return;
        }
        loading.setValue(true);
        // The repository keeps a single callback that is replaced on each request, so it reports
        // to the view model that started the latest one.
        repository.callback = new CountriesViewModelCallback(this);
        repository.countriesCall = ApiClient.Companion.getInstance().getApiServices().getCountries();
        repository.countriesCall.enqueue(new CountriesCallback(repository));
    }

    public void addNewAddress(String customerId, String name, String street, String houseNumber, String zip, String phone, String countryId) {
        if (!networkHelper.isOnline(app.getBaseContext())) {
            noInternet.setValue(true);
            return;
        }
        loading.setValue(true);
        repository.callback = new AddAddressViewModelCallback(this);
        // Cleared first, so the result observer does not take an earlier address for this one.
        repository.addAddressResult.setValue(null);
        // Each submit replaces addAddressCall. The call is enqueued, so its result arrives later
        // through AddAddressCallback, after addNewAddress has already returned.
        repository.addAddressCall = ApiClient.Companion.getInstance().getApiServices()
                .addAddress(customerId, name, street, houseNumber, zip, phone, countryId, "1");
        repository.addAddressCall.enqueue(new AddAddressCallback(repository));
    }
}
