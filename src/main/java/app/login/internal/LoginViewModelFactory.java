/*
 * Builds LoginViewModel instances for the assisted ViewModel factory mechanism. Each create call
 * pulls an Application and a NetworkChecker from the providers at that moment. The
 * SavedStateHandle argument is not used.
 */
package app.login.internal;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.util.network.NetworkChecker;

import com.elvolin.buyerapp.ui.login.LoginViewModel;

import javax.inject.Provider;

public final class LoginViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<Application> applicationProvider;
    public final Provider<NetworkChecker> networkCheckerProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The providers are queried per call rather than in the constructor, so each new ViewModel
        // receives whatever the providers return at creation time.
        return new LoginViewModel(applicationProvider.get(), networkCheckerProvider.get());
    }

    public LoginViewModelFactory(Provider<Application> app, Provider<NetworkChecker> network) {
        this.applicationProvider = app;
        this.networkCheckerProvider = network;
    }
}
