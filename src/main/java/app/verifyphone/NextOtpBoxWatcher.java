package app.verifyphone;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Moves the focus to the next code box once a digit is typed (the watchers of the first three boxes).
 */
public class NextOtpBoxWatcher implements TextWatcher {

   public final VerifyPhoneShippingFragment fragment;
   private final int nextBox;

   NextOtpBoxWatcher(VerifyPhoneShippingFragment fragment, int nextBox) {
      this.fragment = fragment;
      this.nextBox = nextBox;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      if (!TextUtils.isEmpty(editable)) {
         this.fragment.getRoot().findViewById(nextBox).requestFocus();
      }
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
