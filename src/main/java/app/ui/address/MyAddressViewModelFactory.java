package app.ui.address;

import android.app.Application;

import app.util.network.NetworkChecker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.elvolin.buyerapp.ui.address.MyAddressViewModel;

/**
 * Creates a new MyAddressViewModel per call from the application and NetworkChecker providers. The
 * handle is not used.
 */
public final class MyAddressViewModelFactory implements r.m.a.b {
    public final v.a.a<Application> applicationProvider;
    public final v.a.a<NetworkChecker> repositoryProvider;

    @Override
    public ViewModel a(SavedStateHandle handle) {
        return new MyAddressViewModel(
                applicationProvider.get(),
                repositoryProvider.get());
    }

    public MyAddressViewModelFactory(
            v.a.a<Application> applicationProvider,
            v.a.a<NetworkChecker> repositoryProvider) {

        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
