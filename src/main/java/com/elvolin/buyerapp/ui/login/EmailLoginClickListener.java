/*
 * Handles the three taps on the email login screen, choosing the action by the id given at
 * construction. Close finishes the activity, and sign-up opens SignUp and then finishes. Login
 * checks that email and password are filled and that the email passes TextValidator, showing a
 * short toast for the first failure. It then drops the previous observers and sends the request
 * through the shared LoginRepository when online, raising errorFlag otherwise. Last, it attaches
 * four observers that drive the activity's screen.
 */
package com.elvolin.buyerapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elvolin.buyerapp.model.loginData.User;
import com.elvolin.buyerapp.ui.signup.SignUp;

import com.elvolin.buyerapp.R;
import app.api.ApiClient;
import app.repository.LoginRepository;
import app.repository.SignInCallback;
import app.login.internal.EmailLoginApiCallback;
import app.login.internal.EmailLoginErrorObserver;
import app.login.internal.EmailLoginNoInternetObserver;
import app.login.internal.EmailLoginProgressObserver;
import app.login.internal.EmailLoginUserObserver;
import app.util.network.NetworkChecker;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;


/**
 * Click handler shared by three views of EmailLoginActivity.
 */
public final class EmailLoginClickListener implements View.OnClickListener {

    /**
     * Only 0, 1 and 2 are handled; onClick throws NullPointerException for any other value.
     */
    public final int id;
    public final EmailLoginActivity target;

    // id 0: log in, 1: close, 2: open sign-up
    @Override
    public final void onClick(View it) {
        int which = id;
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    throw null;
                }
                // The login screen is finished after SignUp is started, so going back from sign-up
                // does not return here.
                target.startActivity(new Intent(target, SignUp.class));
                target.finish();
                return;
            }
            // Close only finishes the activity; no request or check runs.
            target.finish();
            return;
        }
        EditText emailText = (EditText) target.getCachedView(R.id.et_email);
        Intrinsics.checkExpressionValueIsNotNull(emailText, "et_email");
        EmailLoginActivity activity;
        String message;
        // Checks run in order and the first failure wins: empty email, then empty password, then
        // an invalid email. For example, a filled email with an empty password gives "Please enter
        // email and password", the same text as an empty email.
        if (!TextUtils.isEmpty(emailText.getText().toString())) {
            EditText passwordText = (EditText) target.getCachedView(R.id.et_password);
            Intrinsics.checkExpressionValueIsNotNull(passwordText, "et_password");
            if (!TextUtils.isEmpty(passwordText.getText().toString())) {
                EditText emailCheckText = (EditText) target.getCachedView(R.id.et_email);
                Intrinsics.checkExpressionValueIsNotNull(emailCheckText, "et_email");
                // The field is read again here. Only text that TextValidator.isValidEmail accepts
                // reaches the request; anything else shows the invalid-address toast.
                if (TextValidator.isValidEmail(emailCheckText.getText().toString())) {
                    EmailLoginActivity loginActivity = target;
                    LoginViewModel loginViewModel = loginActivity.loginViewModel;
                    if (loginViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    EditText emailField = (EditText) loginActivity.getCachedView(R.id.et_email);
                    Intrinsics.checkExpressionValueIsNotNull(emailField, "et_email");
                    String email = emailField.getText().toString();
                    EditText passwordField = (EditText) loginActivity.getCachedView(R.id.et_password);
                    Intrinsics.checkExpressionValueIsNotNull(passwordField, "et_password");
                    String password = passwordField.getText().toString();
                    Intrinsics.checkParameterIsNotNull(email, "email");
                    Intrinsics.checkParameterIsNotNull(password, "password");
                    // The network check uses the application's base context, not the activity.
                    NetworkChecker networkHelper = loginViewModel.networkHelper;
                    Context baseContext = loginViewModel.application.getBaseContext();
                    Intrinsics.checkExpressionValueIsNotNull(baseContext, "app.baseContext");
                    // The observers attached below take the place of the previous tap's.
                    loginViewModel.userData.removeObservers(loginActivity);
                    loginViewModel.errorMessage.removeObservers(loginActivity);
                    loginViewModel.loadingFlag.removeObservers(loginActivity);
                    loginViewModel.errorFlag.removeObservers(loginActivity);
                    // Same steps as LoginViewModel.login, but with EmailLoginApiCallback and
                    // SignInCallback in place of LoginApiCallback and UserCallback.
                    if (networkHelper.isOnline(baseContext)) {
                        loginViewModel.loadingFlag.setValue(Boolean.TRUE);
                        LoginRepository loginRepository = loginViewModel.loginRepository;
                        EmailLoginApiCallback apiCallback = new EmailLoginApiCallback(loginViewModel);
                        if (loginRepository == null) {
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(apiCallback, "callback");
                        Intrinsics.checkParameterIsNotNull(email, "email");
                        Intrinsics.checkParameterIsNotNull(password, "password");
                        // The callback is stored on the repository before the call is enqueued, so
                        // it is in place before any response can arrive.
                        loginRepository.callback = apiCallback;
                        // Cleared before the request so the observer attached below gets null, not
                        // a user left from an earlier login on the shared repository.
                        loginRepository.userLiveData.setValue(null);
                        Call<User> loginCall = ApiClient.Companion.getInstance().getApiServices().login(email, password);
                        loginRepository.loginCall = loginCall;
                        if (loginCall == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loginCall");
                            throw null;
                        }
                        loginCall.enqueue(new SignInCallback(loginRepository));
                        // userData becomes the repository's own LiveData, the object the user
                        // observer below attaches to.
                        loginViewModel.userData = loginRepository.userLiveData;
                    } else {
                        // Offline, no request is sent and userData keeps its current object, so
                        // the user observer still receives whatever value that holds.
                        loginViewModel.errorFlag.setValue(Boolean.TRUE);
                    }
                    // These observers are attached on each login tap, with the activity as
                    // lifecycle owner, in place of the previous tap's (removed above).
                    loginViewModel.userData.observe(loginActivity, new EmailLoginUserObserver(loginActivity));
                    LoginViewModel errorViewModel = loginActivity.loginViewModel;
                    if (errorViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    errorViewModel.errorMessage.observe(loginActivity, new EmailLoginErrorObserver(loginActivity));
                    LoginViewModel progressViewModel = loginActivity.loginViewModel;
                    if (progressViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    progressViewModel.loadingFlag.observe(loginActivity, new EmailLoginProgressObserver(loginActivity));
                    LoginViewModel noInternetViewModel = loginActivity.loginViewModel;
                    if (noInternetViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    noInternetViewModel.errorFlag.observe(loginActivity, new EmailLoginNoInternetObserver(loginActivity));
                    // Returning here skips the validation toast at the end.
                    return;
                }
                activity = target;
                message = "Please enter valid email address";
            } else {
                activity = target;
                message = "Please enter email and password";
            }
        } else {
            activity = target;
            message = "Please enter email and password";
        }
        // Reached only when a check failed; message holds the text chosen for that check.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * id selects the action in onClick.
     */
    public EmailLoginClickListener(int id, EmailLoginActivity target) {
        this.id = id;
        this.target = target;
    }

}
