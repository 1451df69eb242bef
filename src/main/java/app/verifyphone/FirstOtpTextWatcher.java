package app.verifyphone;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.di.AppIds;

/**
 * Moves the focus from etOtp1 to etOtp2 once a digit is typed.
 */
public final class FirstOtpTextWatcher implements TextWatcher {

   public final VerifyPhoneShippingFragment fragment;

   public FirstOtpTextWatcher(VerifyPhoneShippingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      if (!TextUtils.isEmpty(editable)) {
         this.fragment.getRoot().findViewById(AppIds.etOtp2).requestFocus();
      }
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
