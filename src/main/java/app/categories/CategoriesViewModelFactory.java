package app.categories;

import android.app.Application;

import app.util.network.NetworkChecker;

import com.elvolin.buyerapp.ui.categories.CategoriesViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Creates {@link CategoriesViewModel} with its injected dependencies.
 */
@SuppressWarnings("unchecked")
public final class CategoriesViewModelFactory implements r.m.a.b {

    /**
     * Providers are read on each create call, not at construction.
     */
    public final v.a.a<Application> application;
    public final v.a.a<NetworkChecker> preferences;

    public CategoriesViewModelFactory(v.a.a<Application> application,
                                      v.a.a<NetworkChecker> preferences) {

        this.application = application;
        this.preferences = preferences;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public ViewModel a(SavedStateHandle handle) {

        // Builds a new view model on every call. The handle argument is not used, and both
        // providers are resolved at this moment.
        return new CategoriesViewModel(application.get(), preferences.get());
    }
}
