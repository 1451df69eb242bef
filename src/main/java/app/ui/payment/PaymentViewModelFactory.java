package app.ui.payment;

import android.app.Application;

import com.elvolin.buyerapp.ui.payment.PaymentViewModel;

import app.util.network.NetworkChecker;
import app.repository.CartRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds a new PaymentViewModel on every a() call, taking one value from each provider. extras is
 * ignored.
 */
public final class PaymentViewModelFactory implements r.m.a.b {
    public final v.a.a<Application> applicationProvider;
    /**
     * Despite its name, this field supplies the NetworkChecker. dataSourceProvider supplies the
     * CartRepository.
     */
    public final v.a.a<NetworkChecker> repositoryProvider;
    public final v.a.a<CartRepository> dataSourceProvider;

    public PaymentViewModelFactory(v.a.a<Application> applicationProvider, v.a.a<NetworkChecker> repositoryProvider, v.a.a<CartRepository> dataSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ViewModel a(SavedStateHandle extras) {
        return new PaymentViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.dataSourceProvider.get());
    }
}
