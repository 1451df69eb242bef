/*
 * Holds the home screen's LiveData and the three repositories that fill it. The constructor stores
 * the application and network checker and gives each result field an initial LiveData holding
 * null. The categories repository comes from its getInstance method. The subcategory and
 * parent-child repositories are created on first use in static instance fields and reused by later
 * view models. HomeFragment replaces the result fields with the repositories' own LiveData when it
 * starts each request.
 */
package com.elvolin.buyerapp.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.categories.CategoriesResponse;
import com.elvolin.buyerapp.model.parentChildData.ParentChildDataResponse;
import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse;

import app.repository.CategoriesRepository;
import app.home.ParentChildRepository;
import app.home.SubCategoriesRepository;
import app.util.network.NetworkChecker;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends AndroidViewModel {

    public final Application application;
    public final NetworkChecker networkHelper;

    /**
     * Not final: replaced by the LiveData that fetchCategories returns.
     */
    public MutableLiveData<CategoriesResponse> categoriesData;

    public final MutableLiveData<Boolean> loadingFlag;
    public final MutableLiveData<Boolean> errorFlag;
    public final MutableLiveData<String> errorMessage;
    public CategoriesRepository categoriesRepository;

    public SubCategoriesRepository subCategoriesRepository;

    public MutableLiveData<SubCategoriesResponse> subCategoriesData;

    public ParentChildRepository parentChildRepository;

    public MutableLiveData<ParentChildDataResponse> parentChildData;

    public HomeViewModel(Application app, NetworkChecker networkChecker) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(networkChecker, "networkHelper");

        application = app;
        networkHelper = networkChecker;

        categoriesData = new MutableLiveData<>(null);
        // Starts as true before any request is sent. errorFlag and errorMessage start with no
        // value, so their observers are not called until something sets them.
        loadingFlag = new MutableLiveData<>(Boolean.TRUE);
        errorFlag = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.categoriesRepository = CategoriesRepository.Companion.getInstance();

        // Lazily create the shared repository instances
        SubCategoriesRepository.Companion subCategoriesCompanion = SubCategoriesRepository.Companion;
        // On first use the repository is built with a null argument and stored in the static
        // field. When the field is already set, that object is reused.
        if (SubCategoriesRepository.instance == null) {
            synchronized (subCategoriesCompanion) {
                SubCategoriesRepository.instance = new SubCategoriesRepository(null);
            }
        }
        SubCategoriesRepository subCategoriesInstance = SubCategoriesRepository.instance;
        if (subCategoriesInstance == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        subCategoriesRepository = subCategoriesInstance;
        subCategoriesData = new MutableLiveData<>(null);

        ParentChildRepository.Companion parentChildCompanion = ParentChildRepository.Companion;
        if (ParentChildRepository.instance == null) {
            synchronized (parentChildCompanion) {
                ParentChildRepository.instance = new ParentChildRepository(null);
            }
        }
        ParentChildRepository parentChildInstance = ParentChildRepository.instance;
        if (parentChildInstance == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        parentChildRepository = parentChildInstance;
        parentChildData = new MutableLiveData<>(null);
    }

}
