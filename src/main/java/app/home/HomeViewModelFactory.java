package app.home;

import android.app.Application;

import app.util.network.NetworkChecker;

import com.elvolin.buyerapp.ui.home.HomeViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds HomeViewModel from the application and network checker providers.
 */
public final class HomeViewModelFactory implements r.m.a.b {
    public final v.a.a<Application> applicationProvider;
    public final v.a.a<NetworkChecker> apiProvider;

    @Override
    public ViewModel a(SavedStateHandle handle) {
        // A new view model is made per call; the handle argument is not used.
        return new HomeViewModel(this.applicationProvider.get(), this.apiProvider.get());
    }

    public HomeViewModelFactory(v.a.a<Application> applicationProvider, v.a.a<NetworkChecker> apiProvider) {
        this.applicationProvider = applicationProvider;
        this.apiProvider = apiProvider;
    }
}
