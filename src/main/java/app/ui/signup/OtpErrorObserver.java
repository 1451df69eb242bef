/*
 * Shows an observed error message in a dialog on the sign-up screen and turns progress off. The
 * cast assumes String values.
 */
package app.ui.signup;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.ui.signup.SignUp;

public final class OtpErrorObserver<T> implements Observer<T>
{
  public final SignUp signUp;

  public OtpErrorObserver(SignUp signUp) {
    this.signUp = signUp;
  }

  @Override
  public final void onChanged(T value)
  {
    String errorMsg = (String) value;
    new AlertDialog.Builder(signUp).setMessage(errorMsg).show();
    SignUp.showProgress(signUp, false);
  }
}
