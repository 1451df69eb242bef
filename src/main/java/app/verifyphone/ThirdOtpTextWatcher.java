package app.verifyphone;

import com.elvolin.buyerapp.R;

/**
 * Moves the focus from etOtp3 to etOtp4 once a digit is typed.
 */
public final class ThirdOtpTextWatcher extends NextOtpBoxWatcher {

   public ThirdOtpTextWatcher(VerifyPhoneShippingFragment fragment) {
      super(fragment, R.id.etOtp4);
   }
}
