package app.verifyphone;

import com.elvolin.buyerapp.R;

/**
 * Moves the focus from etOtp2 to etOtp3 once a digit is typed.
 */
public final class SecondOtpTextWatcher extends NextOtpBoxWatcher {

   public SecondOtpTextWatcher(VerifyPhoneShippingFragment fragment) {
      super(fragment, R.id.etOtp3);
   }
}
