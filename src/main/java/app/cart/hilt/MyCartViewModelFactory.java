/*
 * Builds MyCartViewModel for the assisted view-model factory path. The factory keeps one provider
 * per constructor argument, and create pulls an Application, a NetworkChecker and a CartRepository
 * from them and passes all three to the view model. The SavedStateHandle argument is ignored.
 */
package app.cart.hilt;

import android.app.Application;

import com.elvolin.buyerapp.ui.my_cart.MyCartViewModel;

import app.repository.CartRepository;
import app.util.network.NetworkChecker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import javax.inject.Provider;

public final class MyCartViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<Application> applicationProvider;

    public final Provider<NetworkChecker> networkCheckerProvider;

    public final Provider<CartRepository> repositoryProvider;

    public MyCartViewModelFactory(final Provider<Application> applicationProvider,
                                  final Provider<NetworkChecker> networkCheckerProvider,
                                  final Provider<CartRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // The providers are read here rather than in the constructor, so each view model gets
        // whatever instance its provider hands out at creation time.
        return new MyCartViewModel(this.applicationProvider.get(), this.networkCheckerProvider.get(), this.repositoryProvider.get());
    }
}
