package app.cart.hilt;

import android.app.Application;

import com.elvolin.buyerapp.ui.my_cart.MyCartViewModel;

import app.repository.CartRepository;
import app.util.network.NetworkChecker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds MyCartViewModel from three providers and ignores the extras argument.
 */
public final class MyCartViewModelFactory implements r.m.a.b {

    public final v.a.a<Application> applicationProvider;

    public final v.a.a<NetworkChecker> networkCheckerProvider;

    public final v.a.a<CartRepository> repositoryProvider;

    public MyCartViewModelFactory(final v.a.a<Application> applicationProvider,
                                  final v.a.a<NetworkChecker> networkCheckerProvider,
                                  final v.a.a<CartRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel a(SavedStateHandle extras) {
        // Every call asks each provider again, so each new view model gets whatever the providers
        // return at that moment.
        return new MyCartViewModel(this.applicationProvider.get(), this.networkCheckerProvider.get(), this.repositoryProvider.get());
    }
}
