/*
 * Builds MyOrdersViewModel for the assisted view-model factory path. create pulls an Application
 * and a NetworkChecker from the stored providers and passes them to the constructor. The
 * SavedStateHandle argument is ignored.
 */
package app.orders.hilt;

import android.app.Application;

import com.elvolin.buyerapp.ui.my_orders.MyOrdersViewModel;

import app.util.network.NetworkChecker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import javax.inject.Provider;

public final class MyOrdersViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<Application> applicationProvider;

    public final Provider<NetworkChecker> networkCheckerProvider;

    public MyOrdersViewModelFactory(final Provider<Application> applicationProvider,
                                    final Provider<NetworkChecker> networkCheckerProvider) {
        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Each call reads the providers again, so every new view model gets the instances supplied
        // at that moment.
        return new MyOrdersViewModel(this.applicationProvider.get(), this.networkCheckerProvider.get());
    }
}
