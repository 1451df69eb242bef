/*
 * On any emission, whatever its value, shows the no-internet message in a dialog on the sign-up
 * screen and turns the progress display off.
 */
package app.ui.signup;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.ui.signup.SignUp;

public final class EmailSignUpNoInternetObserver<T> implements Observer<T>
{
  public final SignUp signUp;

  public EmailSignUpNoInternetObserver(SignUp signUp) {
    this.signUp = signUp;
  }

  @Override
  public final void onChanged(T value)
  {
    new AlertDialog.Builder(signUp).setMessage(R.string.app_no_internet_msg).show();
    SignUp.showProgress(signUp, false);

  }
}
