/*
 * Fetches one product's details by slug through the shared ProductDetailsRepository and exposes
 * loading, error, offline and result state as live data for a fragment. getProductDetails creates
 * the repository on first use, points its callback at this view model through
 * ProductDetailsApiListener, enqueues the request and then swaps productDetailsResponse for the
 * repository's response live data. Results arrive later on the repository's callbacks, not within
 * the call itself.
 */
package com.elvolin.buyerapp.ui.product_details;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.productDetails.ProductDetailsResponse;

import app.api.ApiClient;
import app.repository.CartRepository;
import app.ui.productdetails.ProductDetailsApiListener;
import app.ui.productdetails.ProductDetailsCallback;
import app.ui.productdetails.ProductDetailsRepository;
import app.util.network.NetworkChecker;


/**
 * One product's details (its images) and adding it to the cart. The callbacks write loading,
 * errorMessage and cartItemId; the fragment reads the same objects as loadingLiveData,
 * errorLiveData and cartAddLiveData.
 */
public final class ProductDetailsViewModel extends AndroidViewModel {

    public final Application application;
    public final NetworkChecker networkHelper;
    public final CartRepository cartRepository;

    /** The new cart row id, or -1 when the insert failed. */
    public final MutableLiveData<Long> cartItemId = new MutableLiveData<>();
    public final LiveData<Long> cartAddLiveData = cartItemId;
    public final MutableLiveData<String> toastLiveData = new MutableLiveData<>();

    /**
     * Not final: getProductDetails replaces it, so an observer must be attached after that call;
     * one attached earlier keeps watching the initial empty object.
     */
    public LiveData<ProductDetailsResponse> productDetailsResponse = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final LiveData<Boolean> loadingLiveData = loading;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final LiveData<String> errorLiveData = errorMessage;
    public final MutableLiveData<Boolean> noInternetLiveData = new MutableLiveData<>();

    public ProductDetailsViewModel(Application app, NetworkChecker networkHelper, CartRepository cartRepository) {
        super(app);
        this.application = app;
        this.networkHelper = networkHelper;
        this.cartRepository = cartRepository;
    }

    /**
     * Requests products/{slug} through the shared repository; its response live data becomes
     * productDetailsResponse. Offline: raises noInternetLiveData.
     */
    public final void getProductDetails(String slug) {
        if (networkHelper.isOnline(application.getBaseContext())) {
            loading.setValue(true);
            // Checks and creates inside the lock on the companion, so two first calls from this
            // method cannot build two repositories.
            synchronized (ProductDetailsRepository.Companion) {
                if (ProductDetailsRepository.instance == null) {
                    ProductDetailsRepository.instance = new ProductDetailsRepository(null);
                }
            }
            ProductDetailsRepository repository = ProductDetailsRepository.instance;
            // The repository keeps one callback, so a later request from another view model
            // replaces this one.
            repository.callback = new ProductDetailsApiListener(this);
            repository.call = ApiClient.Companion.getInstance().getApiServices().getProductDetails(slug);
            // enqueue returns at once; loading stays true until a callback writes it.
            repository.call.enqueue(new ProductDetailsCallback(repository));
            productDetailsResponse = repository.response;
        } else {
            noInternetLiveData.setValue(true);
        }
    }
}
