package com.elvolin.buyerapp.ui.products;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse;

import app.ui.products.ProductsCallback;
import app.ui.products.SubCategoriesRepository;
import app.util.network.NetworkChecker;

public final class ProductsViewModel extends AndroidViewModel {

    public final Application application;
    public final NetworkChecker networkHelper;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> noInternet;
    public final MutableLiveData<String> errorMessage;
    public SubCategoriesRepository repository;
    public MutableLiveData<SubCategoriesResponse> subCategories;

    public ProductsViewModel(Application app, NetworkChecker networkHelper) {
        super(app);
        this.application = app;
        this.networkHelper = networkHelper;

        // isLoading starts true, so observers see a loading state before anything else; noInternet
        // and errorMessage start with no value.
        isLoading = new MutableLiveData<>(Boolean.TRUE);
        noInternet = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        // The shared repository from the companion is used, not one per view model.
        repository = SubCategoriesRepository.Companion.getInstance();
        subCategories = new MutableLiveData<>();
    }

    /**
     * Online: loads the slug's list into subCategories (the repository's shared live data).
     * Offline: raises noInternet.
     */
    public final void callSubCategoriesApi(String slug) {
        if (networkHelper.isOnline(application.getBaseContext())) {
            isLoading.setValue(true);
            subCategories = repository.loadSubCategories(new ProductsCallback(this), slug);
        } else {
            noInternet.setValue(true);
        }
    }
}
