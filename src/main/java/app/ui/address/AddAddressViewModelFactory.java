package app.ui.address;

import android.app.Application;

import app.util.network.NetworkChecker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.elvolin.buyerapp.ui.address.AddAddressViewModel;

/**
 * Creates a new AddAddressViewModel per call from the application and NetworkChecker providers.
 * The handle is not used.
 */
public final class AddAddressViewModelFactory implements r.m.a.b {
    public final v.a.a<Application> applicationProvider;
    public final v.a.a<NetworkChecker> repositoryProvider;

    @Override
    public ViewModel a(SavedStateHandle handle) {
        return new AddAddressViewModel(
                applicationProvider.get(),
                repositoryProvider.get());
    }

    public AddAddressViewModelFactory(
            v.a.a<Application> applicationProvider,
            v.a.a<NetworkChecker> repositoryProvider) {

        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
