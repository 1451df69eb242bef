/*
 * Starts the two category requests: initCategoryList for the parent list and loadSubCategories for
 * one slug. Each checks the network first and sets noInternet when offline. When online, it sets
 * loading and passes a status callback to a shared repository, which returns the LiveData that the
 * answer will land in.
 */
package com.elvolin.buyerapp.ui.categories;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elvolin.buyerapp.model.categories.CategoriesResponse;
import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse;

import app.categories.CategoriesStatusCallback;
import app.categories.SubCategoriesStatusCallback;
import app.categories.SubCategoriesRepository;
import app.repository.CategoriesRepository;
import app.util.network.NetworkChecker;

import androidx.lifecycle.MutableLiveData;

/**
 * The Categories screen: the parent categories, and the sub-categories of the one selected. Both
 * result LiveData are the shared repositories' own, swapped in when a request starts.
 */
public final class CategoriesViewModel extends AndroidViewModel {

    public final Application application;
    public final NetworkChecker networkHelper;

    public MutableLiveData<CategoriesResponse> categoriesResult = new MutableLiveData<>();
    public MutableLiveData<SubCategoriesResponse> subCategoriesResult = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noInternet = new MutableLiveData<>();

    public CategoriesViewModel(Application app, NetworkChecker networkHelper) {
        super(app);
        this.application = app;
        this.networkHelper = networkHelper;
    }

    public final void initCategoryList() {
        if (networkHelper.isOnline(application.getBaseContext())) {
            loading.setValue(true);
            // The field is reassigned here, so observers attached to the earlier LiveData never
            // see this answer; observe categoriesResult only after this call.
            categoriesResult = CategoriesRepository.Companion.getInstance()
                    .fetchCategories(new CategoriesStatusCallback(this));
        } else {
            // Unlike loadSubCategories, this path never resets noInternet to false.
            noInternet.setValue(true);
        }
    }

    public final void loadSubCategories(String slug) {
        if (networkHelper.isOnline(application.getBaseContext())) {
            // Online again: an earlier true is not shown to the observers attached next.
            noInternet.setValue(false);
            loading.setValue(true);
            // The same rule holds here: attach sub-category observers after each call, since the
            // field now holds whatever the repository returned.
            subCategoriesResult = SubCategoriesRepository.Companion.getInstance()
                    .fetchSubCategories(new SubCategoriesStatusCallback(this), slug);
        } else {
            noInternet.setValue(true);
        }
    }
}
