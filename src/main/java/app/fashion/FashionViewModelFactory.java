package app.fashion;

import android.app.Application;

import app.util.network.NetworkChecker;

import com.elvolin.buyerapp.ui.fashion.FashionFragmentViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds FashionFragmentViewModel from two providers for the view model machinery.
 */
public final class FashionViewModelFactory implements r.m.a.b {
    public final v.a.a<Application> applicationProvider;
    public final v.a.a<NetworkChecker> apiProvider;

    @Override
    public ViewModel a(SavedStateHandle handle) {
        // A new view model is made per call; the handle argument is not used.
        return new FashionFragmentViewModel(this.applicationProvider.get(), this.apiProvider.get());
    }

    public FashionViewModelFactory(v.a.a<Application> applicationProvider, v.a.a<NetworkChecker> apiProvider) {
        this.applicationProvider = applicationProvider;
        this.apiProvider = apiProvider;
    }
}
