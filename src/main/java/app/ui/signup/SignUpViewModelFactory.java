/*
 * Builds a sign-up view model for the assisted view model factory, taking the application and the
 * network checker from their providers on each create call.
 */
package app.ui.signup;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvolin.buyerapp.ui.signup.SignUpViewModel;

import app.util.network.NetworkChecker;

import javax.inject.Provider;

public final class SignUpViewModelFactory implements ViewModelAssistedFactory {

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new SignUpViewModel(this.applicationProvider.get(), this.networkCheckerProvider.get());
    }

    public SignUpViewModelFactory(Provider<Application> applicationProvider, Provider<NetworkChecker> networkCheckerProvider) {
        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
    }

    public final Provider<Application> applicationProvider;

    public final Provider<NetworkChecker> networkCheckerProvider;
}
