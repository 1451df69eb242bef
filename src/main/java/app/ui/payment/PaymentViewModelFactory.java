/*
 * Assisted factory through which the view model machinery builds PaymentViewModel from three
 * injected providers: the Application, a NetworkChecker and a CartRepository. The providers are
 * stored at construction and read only inside create, so each view model gets whatever instance
 * its provider returns at that moment, shared or fresh depending on how each is bound.
 */
package app.ui.payment;

import android.app.Application;

import com.elvolin.buyerapp.ui.payment.PaymentViewModel;

import app.util.network.NetworkChecker;
import app.repository.CartRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import javax.inject.Provider;

/**
 * Builds a new PaymentViewModel on every create() call, taking one value from each provider. extras is
 * ignored.
 */
public final class PaymentViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<NetworkChecker> networkCheckerProvider;
    public final Provider<CartRepository> cartRepositoryProvider;

    public PaymentViewModelFactory(Provider<Application> applicationProvider, Provider<NetworkChecker> networkCheckerProvider, Provider<CartRepository> cartRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle extras) {
        return new PaymentViewModel(this.applicationProvider.get(), this.networkCheckerProvider.get(), this.cartRepositoryProvider.get());
    }
}
