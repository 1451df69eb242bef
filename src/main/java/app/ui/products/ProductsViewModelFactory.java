/*
 * Builds a products view model for the assisted view model factory, taking the application and the
 * network checker from their providers on each create call.
 */
package app.ui.products;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvolin.buyerapp.ui.products.ProductsViewModel;

import app.util.network.NetworkChecker;

import javax.inject.Provider;

public final class ProductsViewModelFactory implements ViewModelAssistedFactory {

    @Override
    public ViewModel create(SavedStateHandle extras) {
        return new ProductsViewModel(this.applicationProvider.get(), this.networkCheckerProvider.get());
    }

    public ProductsViewModelFactory(Provider<Application> applicationProvider, Provider<NetworkChecker> networkCheckerProvider) {
        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
    }

    public final Provider<Application> applicationProvider;

    public final Provider<NetworkChecker> networkCheckerProvider;
}
