package changephone;

import android.app.Application;

import app.util.network.NetworkChecker;

import com.elvolin.buyerapp.ui.change_phone.ChangePhoneViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import javax.inject.Provider;

/**
 * Creates {@link ChangePhoneViewModel} with its injected dependencies.
 */
@SuppressWarnings("unchecked")
public final class ChangePhoneViewModelFactory implements ViewModelAssistedFactory {

    /**
     * Providers are resolved on each create call.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<NetworkChecker> networkCheckerProvider;

    public ChangePhoneViewModelFactory(Provider<Application> applicationProvider,
                                       Provider<NetworkChecker> networkCheckerProvider) {
        this.applicationProvider = applicationProvider;
        this.networkCheckerProvider = networkCheckerProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Every call builds a new view model. The handle argument is ignored, and both providers are
        // read now.
        return new ChangePhoneViewModel(applicationProvider.get(), networkCheckerProvider.get());
    }
}
