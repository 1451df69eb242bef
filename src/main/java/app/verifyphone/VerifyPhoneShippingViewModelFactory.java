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
   public final Provider<NetworkChecker> preferenceKeeperProvider;

   public VerifyPhoneShippingViewModelFactory(Provider<Application> applicationProvider,
                                              Provider<NetworkChecker> preferenceKeeperProvider) {
      this.applicationProvider = applicationProvider;
      this.preferenceKeeperProvider = preferenceKeeperProvider;
   }

   @Override
   public ViewModel create(SavedStateHandle handle) {
      return new VerifyPhoneShippingViewModel(this.applicationProvider.get(), this.preferenceKeeperProvider.get());
   }
}
