/*
 * Assisted factory that builds a MainViewModel from the application, network checker and cart
 * repository providers. It asks each provider for a value on every create call.
 */
package app.ui;

import android.app.Application;

import app.repository.CartRepository;
import app.util.network.NetworkChecker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import com.elvolin.buyerapp.ui.MainViewModel;

import javax.inject.Provider;

public final class MainViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Providers rather than instances, so each create call gets whatever instance the provider's
     * scope yields at that time.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<NetworkChecker> networkCheckerProvider;
    public final Provider<CartRepository> cartRepositoryProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on; the view model receives only the three provided
        // dependencies, in this order.
        return new MainViewModel(
                applicationProvider.get(),
                networkCheckerProvider.get(),
                cartRepositoryProvider.get());
    }

    /**
     * Argument order must match the field order that create passes to MainViewModel.
     */
    public MainViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<NetworkChecker> networkCheckerProvider,
            Provider<CartRepository> cartRepositoryProvider) {

        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
    }
}
