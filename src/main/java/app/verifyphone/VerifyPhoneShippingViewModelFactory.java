/*
 * Builds VerifyPhoneShippingViewModel instances for Hilt's assisted view model factory, taking the
 * Application and the NetworkChecker from injected providers.
 */
package app.verifyphone;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvolin.buyerapp.ui.verify_phone_shipping.VerifyPhoneShippingViewModel;

import javax.inject.Provider;

import app.util.network.NetworkChecker;

public final class VerifyPhoneShippingViewModelFactory implements ViewModelAssistedFactory {

   public final Provider<Application> applicationProvider;
   public final Provider<NetworkChecker> networkCheckerProvider;

   public VerifyPhoneShippingViewModelFactory(Provider<Application> applicationProvider,
                                              Provider<NetworkChecker> networkCheckerProvider) {
      this.applicationProvider = applicationProvider;
      this.networkCheckerProvider = networkCheckerProvider;
   }

   @Override
   public ViewModel create(SavedStateHandle handle) {
      // Each call asks both providers again and constructs a new view model; whether the view
      // models share one NetworkChecker depends on how that provider is bound.
      return new VerifyPhoneShippingViewModel(this.applicationProvider.get(), this.networkCheckerProvider.get());
   }
}
