package app.verifyphone;

import app.di.AppIds;

/**
 * Moves the focus from etOtp2 to etOtp3 once a digit is typed.
 */
public final class SecondOtpTextWatcher extends NextOtpBoxWatcher {

   public SecondOtpTextWatcher(VerifyPhoneShippingFragment fragment) {
      super(fragment, AppIds.etOtp3);
   }
}
