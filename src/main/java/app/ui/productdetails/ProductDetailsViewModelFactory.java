package app.ui.productdetails;

import android.app.Application;

import com.elvolin.buyerapp.ui.product_details.ProductDetailsViewModel;

import app.util.network.NetworkChecker;
import app.repository.CartRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds a new ProductDetailsViewModel on every a() call, taking one value from each provider.
 * extras is ignored.
 */
public final class ProductDetailsViewModelFactory implements r.m.a.b {
    public final v.a.a<Application> applicationProvider;
    /**
     * Despite its name, this field supplies the NetworkChecker. dataSourceProvider supplies the
     * CartRepository.
     */
    public final v.a.a<NetworkChecker> repositoryProvider;
    public final v.a.a<CartRepository> dataSourceProvider;

    public ProductDetailsViewModelFactory(v.a.a<Application> applicationProvider, v.a.a<NetworkChecker> repositoryProvider, v.a.a<CartRepository> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ViewModel a(SavedStateHandle extras) {
        return new ProductDetailsViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.dataSourceProvider.get());
    }
}
