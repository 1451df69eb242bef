package app.verifyphone;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.di.AppIds;

/**
 * Moves the focus from etOtp3 to etOtp4 once a digit is typed.
 */
public final class ThirdOtpTextWatcher implements TextWatcher {

   public final VerifyPhoneShippingFragment fragment;

   public ThirdOtpTextWatcher(VerifyPhoneShippingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      if (!TextUtils.isEmpty(editable)) {
         this.fragment.getRoot().findViewById(AppIds.etOtp4).requestFocus();
      }
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
