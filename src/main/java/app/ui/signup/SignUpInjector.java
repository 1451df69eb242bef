/*
 * Injection entry point that the activity component is cast to during onCreate of the sign-up
 * screen.
 */
package app.ui.signup;

import com.elvolin.buyerapp.ui.signup.SignUp;

public interface SignUpInjector {
  void injectSignUp(SignUp signUp);
}
