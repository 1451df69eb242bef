/*
 * Watches the fourth code box. Once it holds text, it reveals the send_code button, clears the
 * box's focus and toggles the soft keyboard. Unlike NextOtpBoxWatcher, it moves focus to no other
 * box.
 */
package app.verifyphone;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.elvolin.buyerapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class FourthOtpTextWatcher implements TextWatcher {

   public final VerifyPhoneShippingFragment fragment;

   public FourthOtpTextWatcher(VerifyPhoneShippingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // String.valueOf turns a null Editable into the text "null", which is not empty, so that
      // case passes this check too.
      if (!TextUtils.isEmpty(String.valueOf(editable))) {
         Button button = (Button) this.fragment.getRoot().findViewById(R.id.send_code);
         Intrinsics.checkExpressionValueIsNotNull(button, "root.send_code");
         // Deleting the digit later leaves the button visible, because nothing in this watcher
         // hides it again.
         button.setVisibility(View.VISIBLE);
         ((EditText) this.fragment.getRoot().findViewById(R.id.etOtp4)).clearFocus();
         // getSystemService may return null, and the check below turns that into a
         // NullPointerException instead of going on.
         InputMethodManager inputMethodManager = (InputMethodManager) this.fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         if (inputMethodManager == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         // toggleSoftInput flips the keyboard's visibility, showing it if hidden and hiding it if
         // shown, rather than forcing one state.
         inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
      }
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
