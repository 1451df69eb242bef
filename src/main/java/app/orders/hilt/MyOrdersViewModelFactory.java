package app.orders.hilt;

import android.app.Application;

import com.elvolin.buyerapp.ui.my_orders.MyOrdersViewModel;

import app.util.network.NetworkChecker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds MyOrdersViewModel from two providers and ignores the extras argument. No repository is
 * passed.
 */
public final class MyOrdersViewModelFactory implements r.m.a.b {

    public final v.a.a<Application> applicationProvider;

    public final v.a.a<NetworkChecker> networkCheckerProvider;

    public MyOrdersViewModelFactory(final v.a.a<Application> applicationProvider,
                                    final v.a.a<NetworkChecker> networkCheckerProvider) {
        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
    }

    @Override
    public ViewModel a(SavedStateHandle extras) {
        // The providers are asked again on every call.
        return new MyOrdersViewModel(this.applicationProvider.get(), this.networkCheckerProvider.get());
    }
}
