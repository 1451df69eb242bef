/*
 * Feeds request outcomes to VerifyPhoneShippingViewModel. Success sets isLoading to false, and
 * failure posts the throwable's message, possibly null, to errorMessage.
 */
package app.verifyphone;

import app.callback.ResultCallback;
import com.elvolin.buyerapp.ui.verify_phone_shipping.VerifyPhoneShippingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyAddressListener implements ResultCallback {

   public final VerifyPhoneShippingViewModel viewModel;

   public VerifyAddressListener(VerifyPhoneShippingViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onSuccess() {
      this.viewModel.isLoading.setValue(Boolean.FALSE);
   }

   @Override
   public void onError(Throwable th) {
      Intrinsics.checkParameterIsNotNull(th, "th");
      // isLoading is left as it was on this path.
      this.viewModel.errorMessage.setValue(th.getMessage());
   }
}
