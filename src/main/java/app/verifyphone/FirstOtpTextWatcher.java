package app.verifyphone;

import com.elvolin.buyerapp.R;

/**
 * Moves the focus from etOtp1 to etOtp2 once a digit is typed.
 */
public final class FirstOtpTextWatcher extends NextOtpBoxWatcher {

   public FirstOtpTextWatcher(VerifyPhoneShippingFragment fragment) {
      super(fragment, R.id.etOtp2);
   }
}
