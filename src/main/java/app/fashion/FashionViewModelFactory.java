/*
 * Builds a FashionFragmentViewModel for androidx Hilt's assisted view model creation, from an
 * Application and a NetworkChecker drawn from injected providers.
 */
package app.fashion;

import android.app.Application;

import app.util.network.NetworkChecker;

import com.elvolin.buyerapp.ui.fashion.FashionFragmentViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import javax.inject.Provider;

public final class FashionViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<NetworkChecker> networkCheckerProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on, and each create call asks both providers again,
        // so each view model gets whatever instance the bindings yield at that moment.
        return new FashionFragmentViewModel(this.applicationProvider.get(), this.networkCheckerProvider.get());
    }

    public FashionViewModelFactory(Provider<Application> applicationProvider, Provider<NetworkChecker> networkCheckerProvider) {
        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
    }
}
