package app.ui.address;

import android.app.Application;

import app.util.network.NetworkChecker;

import r.o.a0;
import r.o.y_2;

/**
 * Creates a new AddAddressViewModel per call from the application and NetworkChecker providers.
 * The handle is not used.
 */
public final class AddAddressViewModelFactory implements r.m.a.b {
    public final v.a.a<Application> applicationProvider;
    public final v.a.a<NetworkChecker> repositoryProvider;

    @Override
    public a0 a(y_2 handle) {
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
