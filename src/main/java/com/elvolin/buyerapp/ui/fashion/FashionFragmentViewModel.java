/*
 * Holds the state a fashion screen observes: a progress flag, an offline flag, an error text and
 * two subcategory results. It also holds the application, a network checker and two repositories
 * taken from their getInstance methods. The constructor only stores its two arguments, and every
 * other field comes from its initializer.
 */
package com.elvolin.buyerapp.ui.fashion;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse;

import app.categories.SubCategoriesRepository;
import app.ui.parentchild.CategoryProductsRepository;
import app.util.network.NetworkChecker;

import kotlin.jvm.internal.Intrinsics;

public final class FashionFragmentViewModel extends AndroidViewModel {

    public final Application application;
    public final NetworkChecker networkHelper;
    /**
     * Unlike noInternetFlag and errorMessage, this one starts out holding true, before any request
     * has been made.
     */
    public final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>(Boolean.TRUE);

    public final MutableLiveData<Boolean> noInternetFlag = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Both arguments are checked with Kotlin's Intrinsics, which throws on null with the given
     * name. The field initializers below run after super(app) and before these checks.
     */
    public FashionFragmentViewModel(Application app, NetworkChecker networkChecker) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(networkChecker, "networkHelper");
        this.application = app;
        networkHelper = networkChecker;
    }

    public SubCategoriesRepository subCategoriesRepository = SubCategoriesRepository.Companion.getInstance();
    public CategoryProductsRepository categoryProductsRepository = CategoryProductsRepository.Companion.getInstance();

    public MutableLiveData<SubCategoriesResponse> subCategoriesData = new MutableLiveData<>(null);

    public MutableLiveData<SubCategoriesResponse> subCategoriesResult = new MutableLiveData<>(null);
}
