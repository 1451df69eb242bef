/*
 * Builds a CategoriesViewModel from an application and a NetworkChecker supplied through
 * javax.inject providers. create ignores the SavedStateHandle.
 */
package app.categories;

import android.app.Application;

import app.util.network.NetworkChecker;

import com.elvolin.buyerapp.ui.categories.CategoriesViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import javax.inject.Provider;

/**
 * Creates {@link CategoriesViewModel} with its injected dependencies.
 */
@SuppressWarnings("unchecked")
public final class CategoriesViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<Application> applicationProvider;
    public final Provider<NetworkChecker> networkCheckerProvider;

    public CategoriesViewModelFactory(Provider<Application> applicationProvider,
                                      Provider<NetworkChecker> networkCheckerProvider) {

        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public ViewModel create(SavedStateHandle handle) {

        // Each call reads both providers at that moment and returns a new view model, so whether
        // the dependencies are shared depends on how the providers are bound.
        return new CategoriesViewModel(applicationProvider.get(), networkCheckerProvider.get());
    }
}
