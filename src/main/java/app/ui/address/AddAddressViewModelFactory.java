/*
 * Assisted factory that builds an AddAddressViewModel from application and network-checker
 * providers, asking each provider again on every create call.
 */
package app.ui.address;

import android.app.Application;

import app.util.network.NetworkChecker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import com.elvolin.buyerapp.ui.address.AddAddressViewModel;

import javax.inject.Provider;

public final class AddAddressViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<NetworkChecker> networkCheckerProvider;

    /**
     * The SavedStateHandle is ignored; only the two provided dependencies reach the view model.
     */
    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new AddAddressViewModel(
                applicationProvider.get(),
                networkCheckerProvider.get());
    }

    /**
     * Parameter order follows the fields and the arguments that create passes to
     * AddAddressViewModel.
     */
    public AddAddressViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<NetworkChecker> networkCheckerProvider) {

        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
    }
}
