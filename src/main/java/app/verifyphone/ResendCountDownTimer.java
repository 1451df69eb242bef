/*
 * Counts down until the resend option appears. Each tick rewrites the countdown label, and when
 * the count ends the "didn't receive" label is shown in place of the countdown. Views are looked
 * up through the fragment's root, so the fragment's view must exist for as long as the timer runs.
 */
package app.verifyphone;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.elvolin.buyerapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class ResendCountDownTimer extends CountDownTimer {

   public final VerifyPhoneShippingFragment fragment;

   public ResendCountDownTimer(VerifyPhoneShippingFragment fragment, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.fragment = fragment;
   }

   @Override
   public void onFinish() {
      TextView label = (TextView) this.fragment.getRoot().findViewById(R.id.label_didnt_receive);
      Intrinsics.checkExpressionValueIsNotNull(label, "root.label_didnt_receive");
      label.setVisibility(View.VISIBLE);
      TextView resendLabel = (TextView) this.fragment.getRoot().findViewById(R.id.tv_resend_code);
      Intrinsics.checkExpressionValueIsNotNull(resendLabel, "root.tv_resend_code");
      resendLabel.setVisibility(View.GONE);
   }

   @Override
   public void onTick(long millisUntilFinished) {
      // Splits the time into whole minutes and leftover seconds: 61000 ms gives 61 s, so minutes
      // is 1 and the label reads "Resend Code in 1:00"; 45000 ms reads "00:45"; 5000 ms falls to
      // the last branch and reads "00:05".
      int seconds = (int) (millisUntilFinished / 1000);
      int minutes = seconds / 60;
      seconds %= 60;
      TextView view;
      // Any time of one minute or more shows whole minutes with ":00"; seconds appear only below
      // one minute.
      if (minutes >= 1) {
         view = (TextView) this.fragment.getRoot().findViewById(R.id.tv_resend_code);
         Intrinsics.checkExpressionValueIsNotNull(view, "root.tv_resend_code");
         view.setText("Resend Code in " + minutes + ":00");
      } else if (seconds > 9) {
         view = (TextView) this.fragment.getRoot().findViewById(R.id.tv_resend_code);
         Intrinsics.checkExpressionValueIsNotNull(view, "root.tv_resend_code");
         view.setText("Resend Code in 00:" + seconds);
      } else {
         view = (TextView) this.fragment.getRoot().findViewById(R.id.tv_resend_code);
         Intrinsics.checkExpressionValueIsNotNull(view, "root.tv_resend_code");
         view.setText("Resend Code in 00:0" + seconds);
      }
   }
}
