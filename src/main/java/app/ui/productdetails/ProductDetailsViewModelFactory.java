package app.ui.productdetails;

import android.app.Application;

import com.elvolin.buyerapp.ui.product_details.ProductDetailsViewModel;

import app.util.network.NetworkChecker;
import app.repository.CartRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import javax.inject.Provider;

/**
 * Builds a new ProductDetailsViewModel on every create() call, taking one value from each provider.
 * extras is ignored.
 */
public final class ProductDetailsViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    /**
     * Despite its name, this field supplies the NetworkChecker. dataSourceProvider supplies the
     * CartRepository.
     */
    public final Provider<NetworkChecker> repositoryProvider;
    public final Provider<CartRepository> dataSourceProvider;

    public ProductDetailsViewModelFactory(Provider<Application> applicationProvider, Provider<NetworkChecker> repositoryProvider, Provider<CartRepository> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle extras) {
        return new ProductDetailsViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.dataSourceProvider.get());
    }
}
