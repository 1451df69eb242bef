/*
 * Sends a new phone for an address through the shared ChangePhoneRepository and exposes the
 * outcome as live data. changePhone checks the network, raises loading, installs a
 * ChangePhoneCallback bound to this view model, clears the repository's result and enqueues the
 * request. The answer arrives later through ChangePhoneRepositoryCallback into the repository's
 * liveData, which is the very object addPhoneResult holds.
 */
package com.elvolin.buyerapp.ui.change_phone;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elvolin.buyerapp.model.address.AddAddressResponse;

import app.api.ApiClient;
import app.util.network.NetworkChecker;
import changephone.ChangePhoneRepositoryCallback;
import changephone.ChangePhoneRepository;
import changephone.ChangePhoneCallback;

import androidx.lifecycle.MutableLiveData;

/**
 * Changes the phone of an address on the server; the new phone is sent as not verified.
 */
public final class ChangePhoneViewModel extends AndroidViewModel {
    public final Application app;
    public final NetworkChecker networkHelper;
    public final ChangePhoneRepository repository;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noInternet = new MutableLiveData<>();
    public final MutableLiveData<AddAddressResponse> addPhoneResult;

    public ChangePhoneViewModel(Application app, NetworkChecker networkHelper) {
        super(app);
        this.app = app;
        this.networkHelper = networkHelper;
        // The repository is created only when none exists yet; later view models then read the
        // same instance, so its call, callback and live data are shared among them.
        if (ChangePhoneRepository.instance == null) {
            synchronized (ChangePhoneRepository.companion) {
                ChangePhoneRepository.instance = new ChangePhoneRepository();
            }
        }
        repository = ChangePhoneRepository.instance;
        addPhoneResult = repository.liveData;
    }

    public void changePhone(String phone, String addressId) {
        // Offline, the method stops before loading is raised or any request is made; setValue here
        // needs the main thread.
        if (!networkHelper.isOnline(app.getBaseContext())) {
            noInternet.setValue(true);
            return;
        }
        loading.setValue(true);
        // The shared repository holds one callback, so this replaces whatever an earlier call
        // installed.
        repository.callback = new ChangePhoneCallback(this);
        // Cleared first, so the success observer does not take an earlier change for this one.
        repository.liveData.setValue(null);
        repository.call = ApiClient.Companion.getInstance().getApiServices().changePhone(addressId, phone, "0");
        repository.call.enqueue(new ChangePhoneRepositoryCallback(repository));
    }
}
