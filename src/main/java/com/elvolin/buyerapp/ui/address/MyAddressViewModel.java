/*
 * Runs the address-list and delete requests for MyAddressesActivity. Each method checks the
 * network first, and when offline it sets noInternet and returns. Otherwise it sets loading,
 * points the repository's single callback at this view model and enqueues a call stored on the
 * repository. Answers arrive in the repository's myAddressResult and deleteAddressResult, which
 * this class exposes directly.
 */
package com.elvolin.buyerapp.ui.address;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elvolin.buyerapp.model.address.MyAddressResponse;
import com.elvolin.buyerapp.model.deleteAddress.DeleteAddressResponse;

import app.api.ApiClient;
import app.ui.address.DeleteAddressCallback;
import app.ui.address.MyAddressCallback;
import app.ui.address.MyAddressRepository;
import app.ui.address.MyAddressViewModelCallback;
import app.ui.address.DeleteAddressViewModelCallback;
import app.util.network.NetworkChecker;

import androidx.lifecycle.MutableLiveData;

/**
 * Lists and deletes a customer's addresses through the shared MyAddressRepository.
 */
public final class MyAddressViewModel extends AndroidViewModel {
    public final Application app;
    public final NetworkChecker networkHelper;
    public final MyAddressRepository repository;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noInternet = new MutableLiveData<>();
    public final MutableLiveData<MyAddressResponse> myAddressResult;
    public final MutableLiveData<DeleteAddressResponse> deleteAddressResult;

    public MyAddressViewModel(Application app, NetworkChecker networkHelper) {
        super(app);
        this.app = app;
        this.networkHelper = networkHelper;
        // The first view model to be built creates the repository and later ones reuse it. All of
        // them therefore share the same LiveData, and its last value is replayed to the next
        // observer.
        if (MyAddressRepository.instance == null) {
            synchronized (MyAddressRepository.companion) {
                MyAddressRepository.instance = new MyAddressRepository(null);
            }
        }
        repository = MyAddressRepository.instance;
        myAddressResult = repository.myAddressResult;
        deleteAddressResult = repository.deleteAddressResult;
    }

    public void getAddresses(String customerId) {
        if (!networkHelper.isOnline(app.getBaseContext())) {
            noInternet.setValue(true);
            return;
        }
        loading.setValue(true);
        // Replacing the callback means only the view model that started the latest request hears
        // about it.
        repository.callback = new MyAddressViewModelCallback(this);
        repository.myAddressCall = ApiClient.Companion.getInstance().getApiServices().getCustomerAddresses(customerId);
        repository.myAddressCall.enqueue(new MyAddressCallback(repository));
    }

    public void deleteAddress(String customerId, String addressId) {
        if (!networkHelper.isOnline(app.getBaseContext())) {
            noInternet.setValue(true);
            return;
        }
        loading.setValue(true);
        // A delete started while a list load is still running takes over the callback the same
        // way.
        repository.callback = new DeleteAddressViewModelCallback(this);
        repository.deleteAddressCall = ApiClient.Companion.getInstance().getApiServices().deleteAddress(customerId, addressId);
        repository.deleteAddressCall.enqueue(new DeleteAddressCallback(repository));
    }
}
