package app.ui;

import android.app.Application;

import app.repository.CartRepository;
import app.util.network.NetworkChecker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.elvolin.buyerapp.ui.MainViewModel;

/**
 * Builds a new MainViewModel on every call, reading each provider at that moment. The handle
 * argument is not used.
 */
public final class MainViewModelFactory implements r.m.a.b {
    public final v.a.a<Application> applicationProvider;
    public final v.a.a<NetworkChecker> dataProvider;
    public final v.a.a<CartRepository> cacheProvider;

    @Override
    public ViewModel a(SavedStateHandle handle) {
        // Argument order must match MainViewModel's constructor: application, network checker,
        // cart repository.
        return new MainViewModel(
                applicationProvider.get(),
                dataProvider.get(),
                cacheProvider.get());
    }

    public MainViewModelFactory(
            v.a.a<Application> applicationProvider,
            v.a.a<NetworkChecker> dataProvider,
            v.a.a<CartRepository> cacheProvider) {

        this.applicationProvider = applicationProvider;
        this.dataProvider = dataProvider;
        this.cacheProvider = cacheProvider;
    }
}
