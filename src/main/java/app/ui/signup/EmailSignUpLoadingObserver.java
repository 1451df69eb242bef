/*
 * Passes each observed loading flag to the sign-up screen's progress display.
 */
package app.ui.signup;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.ui.signup.SignUp;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSignUpLoadingObserver<T> implements Observer<T>
{
  public final SignUp signUp;

  public EmailSignUpLoadingObserver(SignUp signUp) {
    this.signUp = signUp;
  }

  @Override
  public final void onChanged(T value)
  {
    Boolean loading = (Boolean) value;
    // A null flag throws here before it would be unboxed in the call below.
    Intrinsics.checkExpressionValueIsNotNull(loading, "loading");
    SignUp.showProgress(signUp, loading);
  }
}
