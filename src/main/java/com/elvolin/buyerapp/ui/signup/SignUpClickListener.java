/*
 * Handles five taps on the SignUp activity, chosen by the action code set at construction: 0
 * switches the form between email and phone registration, 1 requests a one-time code for the phone
 * entered, 2 validates and submits the sign-up, 3 opens LoginActivity and closes this screen, and
 * 4 closes it. The form mode is kept in no field; the text of tv_register_phone is the state,
 * reading register_phone while the email form shows and register_email while the phone form shows,
 * and branches 0 and 2 compare it against those resources. Each request goes through
 * SignUpViewModel, which checks the network, raises isLoading and, through a repository, enqueues
 * a call whose live data it then exposes. The activity removes and reattaches its observers on
 * result, errorMessage, isLoading and hasError, so repeated taps leave one observer each.
 */
package com.elvolin.buyerapp.ui.signup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.signupData.SignUpResponse;
import com.elvolin.buyerapp.ui.login.LoginActivity;
import com.elvolin.buyerapp.ui.login.TextValidator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import app.api.ApiClient;
import app.ui.signup.OtpResponseObserver;
import app.ui.signup.OtpErrorObserver;
import app.ui.signup.PhoneSignUpErrorObserver;
import app.ui.signup.EmailSignUpErrorObserver;
import app.ui.signup.OtpLoadingObserver;
import app.ui.signup.PhoneSignUpLoadingObserver;
import app.ui.signup.EmailSignUpLoadingObserver;
import app.ui.signup.OtpNoInternetObserver;
import app.ui.signup.PhoneSignUpNoInternetObserver;
import app.ui.signup.EmailSignUpNoInternetObserver;
import app.ui.signup.SignUpRepository;
import app.ui.signup.EmailSignUpRepositoryCallback;
import app.ui.signup.PhoneSignUpRepositoryCallback;
import app.ui.signup.PhoneSignUpResponseObserver;
import app.ui.signup.EmailSignUpResponseObserver;
import app.ui.signup.OtpViewModelCallback;
import app.ui.signup.EmailSignUpViewModelCallback;
import app.ui.signup.PhoneSignUpViewModelCallback;
import app.util.network.NetworkChecker;

/**
 * Every branch reaches views through owner.findCachedViewById and checks each lookup for null, so
 * a layout without one of the named ids fails on the tap that needs it.
 */
public final class SignUpClickListener implements View.OnClickListener {

    /**
     * 0 toggles mode, 1 requests a code, 2 submits, 3 goes to login, 4 closes; any other value
     * reaches throw null.
     */
    public final int action;
    /**
     * The activity whose views, viewModel and otpCode every branch reads; it is also the lifecycle
     * owner for all observers attached here.
     */
    public final SignUp owner;

    @Override
    public final void onClick(View view) {
        int which = this.action;
        // Action 1 skips this whole block and runs the code request at the bottom of the method;
        // every other action returns from inside it.
        if (which != 1) {
            if (which == 0) {
                // The toggle's own caption tells which form is showing, so this branch and branch
                // 2 must read it before any change.
                TextView textView = (TextView) this.owner.findCachedViewById(R.id.tv_register_phone);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_register_phone");
                // Caption register_phone means the email form shows, so this path switches to the
                // phone form: phone field and send_code appear, email hides.
                if (Intrinsics.areEqual(textView.getText().toString(), this.owner.getResources().getString(R.string.register_phone))) {
                    TextView textView2 = (TextView) this.owner.findCachedViewById(R.id.label_email_address);
                    Intrinsics.checkNotNullExpressionValue(textView2, "label_email_address");
                    // Email label and field use INVISIBLE and keep their space, while password and
                    // code below use GONE and collapse; switching back restores email with
                    // VISIBLE.
                    textView2.setVisibility(View.INVISIBLE);
                    EditText editText = (EditText) this.owner.findCachedViewById(R.id.et_email);
                    Intrinsics.checkNotNullExpressionValue(editText, "et_email");
                    editText.setVisibility(View.INVISIBLE);
                    TextView textView3 = (TextView) this.owner.findCachedViewById(R.id.label_phone);
                    Intrinsics.checkNotNullExpressionValue(textView3, "label_phone");
                    textView3.setVisibility(View.VISIBLE);
                    EditText editText2 = (EditText) this.owner.findCachedViewById(R.id.et_phone);
                    Intrinsics.checkNotNullExpressionValue(editText2, "et_phone");
                    editText2.setVisibility(View.VISIBLE);
                    Button button = (Button) this.owner.findCachedViewById(R.id.send_code);
                    Intrinsics.checkNotNullExpressionValue(button, "send_code");
                    button.setVisibility(View.VISIBLE);
                    TextView textView4 = (TextView) this.owner.findCachedViewById(R.id.label_password);
                    Intrinsics.checkNotNullExpressionValue(textView4, "label_password");
                    textView4.setVisibility(View.GONE);
                    EditText editText3 = (EditText) this.owner.findCachedViewById(R.id.et_password);
                    Intrinsics.checkNotNullExpressionValue(editText3, "et_password");
                    editText3.setVisibility(View.GONE);
                    // The code label and field are set GONE on both paths of this toggle; this
                    // handler never makes them visible.
                    TextView textView5 = (TextView) this.owner.findCachedViewById(R.id.label_code);
                    Intrinsics.checkNotNullExpressionValue(textView5, "label_code");
                    textView5.setVisibility(View.GONE);
                    EditText editText4 = (EditText) this.owner.findCachedViewById(R.id.et_code);
                    Intrinsics.checkNotNullExpressionValue(editText4, "et_code");
                    editText4.setVisibility(View.GONE);
                    TextView textView6 = (TextView) this.owner.findCachedViewById(R.id.tv_register_phone);
                    Intrinsics.checkNotNullExpressionValue(textView6, "tv_register_phone");
                    // Flipping the caption to register_email both offers the way back and marks
                    // phone mode for the next toggle or submit.
                    textView6.setText(this.owner.getResources().getString(R.string.register_email));
                    return;
                }
                // Any caption other than register_phone, including one matching neither resource,
                // is treated as phone mode and switches to the email form.
                TextView textView7 = (TextView) this.owner.findCachedViewById(R.id.label_email_address);
                Intrinsics.checkNotNullExpressionValue(textView7, "label_email_address");
                textView7.setVisibility(View.VISIBLE);
                EditText editText5 = (EditText) this.owner.findCachedViewById(R.id.et_email);
                Intrinsics.checkNotNullExpressionValue(editText5, "et_email");
                editText5.setVisibility(View.VISIBLE);
                TextView textView8 = (TextView) this.owner.findCachedViewById(R.id.label_phone);
                Intrinsics.checkNotNullExpressionValue(textView8, "label_phone");
                textView8.setVisibility(View.GONE);
                EditText editText6 = (EditText) this.owner.findCachedViewById(R.id.et_phone);
                Intrinsics.checkNotNullExpressionValue(editText6, "et_phone");
                editText6.setVisibility(View.GONE);
                // send_code is hidden in email mode, so action 1 is only reachable from the phone
                // form.
                Button button2 = (Button) this.owner.findCachedViewById(R.id.send_code);
                Intrinsics.checkNotNullExpressionValue(button2, "send_code");
                button2.setVisibility(View.GONE);
                TextView textView9 = (TextView) this.owner.findCachedViewById(R.id.label_code);
                Intrinsics.checkNotNullExpressionValue(textView9, "label_code");
                textView9.setVisibility(View.GONE);
                EditText editText7 = (EditText) this.owner.findCachedViewById(R.id.et_code);
                Intrinsics.checkNotNullExpressionValue(editText7, "et_code");
                editText7.setVisibility(View.GONE);
                TextView textView10 = (TextView) this.owner.findCachedViewById(R.id.label_password);
                Intrinsics.checkNotNullExpressionValue(textView10, "label_password");
                textView10.setVisibility(View.VISIBLE);
                EditText editText8 = (EditText) this.owner.findCachedViewById(R.id.et_password);
                Intrinsics.checkNotNullExpressionValue(editText8, "et_password");
                editText8.setVisibility(View.VISIBLE);
                TextView textView11 = (TextView) this.owner.findCachedViewById(R.id.tv_register_phone);
                Intrinsics.checkNotNullExpressionValue(textView11, "tv_register_phone");
                // Caption reset to register_phone, which branch 2 reads as email mode.
                textView11.setText(this.owner.getResources().getString(R.string.register_phone));
                return;
            } else if (which == 2) {
                TextView textView12 = (TextView) this.owner.findCachedViewById(R.id.tv_register_phone);
                Intrinsics.checkNotNullExpressionValue(textView12, "tv_register_phone");
                // The toggle offers phone registration, so the form is in email mode
                if (Intrinsics.areEqual(textView12.getText().toString(), this.owner.getResources().getString(R.string.register_phone))) {
                    EditText editText9 = (EditText) this.owner.findCachedViewById(R.id.et_first_name);
                    Intrinsics.checkNotNullExpressionValue(editText9, "et_first_name");
                    // Presence is checked in order first name, last name, email, password; the
                    // first empty one ends with the same "required fields" toast, matched by the
                    // four toasts after this chain.
                    if (!TextUtils.isEmpty(editText9.getText().toString())) {
                        EditText editText10 = (EditText) this.owner.findCachedViewById(R.id.et_last_name);
                        Intrinsics.checkNotNullExpressionValue(editText10, "et_last_name");
                        if (!TextUtils.isEmpty(editText10.getText().toString())) {
                            EditText editText11 = (EditText) this.owner.findCachedViewById(R.id.et_email);
                            Intrinsics.checkNotNullExpressionValue(editText11, "et_email");
                            if (!TextUtils.isEmpty(editText11.getText().toString())) {
                                EditText editText12 = (EditText) this.owner.findCachedViewById(R.id.et_password);
                                Intrinsics.checkNotNullExpressionValue(editText12, "et_password");
                                if (!TextUtils.isEmpty(editText12.getText().toString())) {
                                    EditText editText13 = (EditText) this.owner.findCachedViewById(R.id.et_email);
                                    Intrinsics.checkNotNullExpressionValue(editText13, "et_email");
                                    // Format checks come after presence: email first, then
                                    // password length, which must exceed 5, so "abc12" (5
                                    // characters) fails and "abc123" (6) passes.
                                    if (TextValidator.isValidEmail(editText13.getText().toString())) {
                                        EditText editText14 = (EditText) this.owner.findCachedViewById(R.id.et_password);
                                        Intrinsics.checkNotNullExpressionValue(editText14, "et_password");
                                        if (editText14.getText().toString().length() > 5) {
                                            // Reached only with all four fields filled, a valid
                                            // email and a password of at least 6 characters.
                                            SignUp signUp = this.owner;
                                            SignUpViewModel signUpViewModel = signUp.viewModel;
                                            if (signUpViewModel == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            EditText editText15 = (EditText) signUp.findCachedViewById(R.id.et_first_name);
                                            Intrinsics.checkNotNullExpressionValue(editText15, "et_first_name");
                                            String firstName = editText15.getText().toString();
                                            EditText editText16 = (EditText) this.owner.findCachedViewById(R.id.et_last_name);
                                            Intrinsics.checkNotNullExpressionValue(editText16, "et_last_name");
                                            // First and last name are joined with one space, so
                                            // "Ana" and "Lee" send "Ana Lee".
                                            String name = firstName + " " + editText16.getText().toString();
                                            EditText editText17 = (EditText) this.owner.findCachedViewById(R.id.et_email);
                                            Intrinsics.checkNotNullExpressionValue(editText17, "et_email");
                                            String email = editText17.getText().toString();
                                            EditText editText18 = (EditText) this.owner.findCachedViewById(R.id.et_password);
                                            Intrinsics.checkNotNullExpressionValue(editText18, "et_password");
                                            String password = editText18.getText().toString();
                                            // The confirmation is read from the same et_password
                                            // field, so c_password sent to the server always
                                            // equals password.
                                            EditText editText19 = (EditText) this.owner.findCachedViewById(R.id.et_password);
                                            Intrinsics.checkNotNullExpressionValue(editText19, "et_password");
                                            String confirmPassword = editText19.getText().toString();
                                            Intrinsics.checkNotNullParameter(name, "name");
                                            Intrinsics.checkNotNullParameter(email, "email");
                                            Intrinsics.checkNotNullParameter(password, "password");
                                            Intrinsics.checkNotNullParameter(confirmPassword, "c_password");
                                            NetworkChecker networkChecker = signUpViewModel.networkHelper;
                                            Context baseContext = signUpViewModel.application.getBaseContext();
                                            Intrinsics.checkNotNullExpressionValue(baseContext, "app.baseContext");
                                            // The observers attached below take the place of the previous tap's.
                                            signUpViewModel.signUpResult.removeObservers(signUp);
                                            signUpViewModel.errorMessage.removeObservers(signUp);
                                            signUpViewModel.isLoading.removeObservers(signUp);
                                            signUpViewModel.hasError.removeObservers(signUp);
                                            // Offline, no call is made; hasError becomes true and
                                            // the observers attached below are still added, so the
                                            // no-internet observer receives that value.
                                            if (networkChecker.isOnline(baseContext)) {
                                                // Set before the call is enqueued so the loading
                                                // observer attached below sees true at once.
                                                signUpViewModel.isLoading.setValue(Boolean.TRUE);
                                                SignUpRepository signUpRepository = signUpViewModel.signUpRepository;
                                                EmailSignUpViewModelCallback callback = new EmailSignUpViewModelCallback(signUpViewModel);
                                                Objects.requireNonNull(signUpRepository);
                                                Intrinsics.checkNotNullParameter(callback, "callback");
                                                Intrinsics.checkNotNullParameter(name, "name");
                                                Intrinsics.checkNotNullParameter(email, "email");
                                                Intrinsics.checkNotNullParameter(password, "password");
                                                Intrinsics.checkNotNullParameter(confirmPassword, "c_password");
                                                signUpRepository.callback = callback;
                                                // Cleared before the request so the response
                                                // observer attached below first receives null rather
                                                // than a result from an earlier tap.
                                                signUpRepository.signUpLiveData.setValue(null);
                                                Call<SignUpResponse> signUpWithEmail = ApiClient.Companion.getInstance().getApiServices().signUpWithEmail(name, email, password, confirmPassword);
                                                signUpRepository.signUpCall = signUpWithEmail;
                                                if (signUpWithEmail != null) {
                                                    // EmailSignUpRepositoryCallback receives the
                                                    // response for this repository; the repository's
                                                    // callback field holds the view model callback it
                                                    // reports to.
                                                    signUpWithEmail.enqueue(new EmailSignUpRepositoryCallback(signUpRepository));
                                                    // The view model adopts the repository's live data,
                                                    // which is why old observers are removed above and
                                                    // new ones attached only after this.
                                                    signUpViewModel.signUpResult = signUpRepository.signUpLiveData;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("signUpCall");
                                                    throw null;
                                                }
                                            } else {
                                                signUpViewModel.hasError.setValue(Boolean.TRUE);
                                            }
                                            // Attached on both the online and offline paths, after
                                            // signUpResult has been reassigned, so the observer
                                            // follows the current live data.
                                            signUpViewModel.signUpResult.observe(signUp, new EmailSignUpResponseObserver<>(signUp));
                                            // viewModel is read again and null-checked before each
                                            // observe; it cannot change within this tap, so each
                                            // check passes like the first.
                                            SignUpViewModel errorViewModel = signUp.viewModel;
                                            if (errorViewModel == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            errorViewModel.errorMessage.observe(signUp, new EmailSignUpErrorObserver<>(signUp));
                                            SignUpViewModel loadingViewModel = signUp.viewModel;
                                            if (loadingViewModel == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            loadingViewModel.isLoading.observe(signUp, new EmailSignUpLoadingObserver<>(signUp));
                                            SignUpViewModel noInternetViewModel = signUp.viewModel;
                                            if (noInternetViewModel != null) {
                                                noInternetViewModel.hasError.observe(signUp, new EmailSignUpNoInternetObserver<>(signUp));
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                        }
                                    }
                                    // Reached when the email is invalid or the password is too
                                    // short; retesting the email picks the message, so a valid
                                    // email means the password was short.
                                    EditText editText20 = (EditText) this.owner.findCachedViewById(R.id.et_email);
                                    Intrinsics.checkNotNullExpressionValue(editText20, "et_email");
                                    if (TextValidator.isValidEmail(editText20.getText().toString())) {
                                        Toast.makeText(this.owner, "Please enter minimum 6 characters password", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        Toast.makeText(this.owner, "Please enter valid email address", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                // Password empty while the other three are filled.
                                Toast.makeText(this.owner, "Please enter all required fields", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Email empty; checked before the password.
                            Toast.makeText(this.owner, "Please enter all required fields", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Last name empty.
                        Toast.makeText(this.owner, "Please enter all required fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // First name empty; the first field tested in email mode.
                    Toast.makeText(this.owner, "Please enter all required fields", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Phone mode checks presence in order first name, last name, phone, code,
                // password, then phone format, password length and finally the typed code.
                EditText editText24 = (EditText) this.owner.findCachedViewById(R.id.et_first_name);
                Intrinsics.checkNotNullExpressionValue(editText24, "et_first_name");
                if (!TextUtils.isEmpty(editText24.getText().toString())) {
                    EditText editText25 = (EditText) this.owner.findCachedViewById(R.id.et_last_name);
                    Intrinsics.checkNotNullExpressionValue(editText25, "et_last_name");
                    if (!TextUtils.isEmpty(editText25.getText().toString())) {
                        EditText editText26 = (EditText) this.owner.findCachedViewById(R.id.et_phone);
                        Intrinsics.checkNotNullExpressionValue(editText26, "et_phone");
                        if (!TextUtils.isEmpty(editText26.getText().toString())) {
                            EditText editText27 = (EditText) this.owner.findCachedViewById(R.id.et_code);
                            Intrinsics.checkNotNullExpressionValue(editText27, "et_code");
                            // The code field is required here even though the toggle hides it;
                            // this handler does not show it on its own.
                            if (!TextUtils.isEmpty(editText27.getText().toString())) {
                                EditText editText28 = (EditText) this.owner.findCachedViewById(R.id.et_password);
                                Intrinsics.checkNotNullExpressionValue(editText28, "et_password");
                                if (!TextUtils.isEmpty(editText28.getText().toString())) {
                                    EditText editText29 = (EditText) this.owner.findCachedViewById(R.id.et_phone);
                                    Intrinsics.checkNotNullExpressionValue(editText29, "et_phone");
                                    // Phone format is tested before the password length, so an
                                    // invalid phone with a short password reports the phone.
                                    if (TextValidator.isValidPhone(editText29.getText().toString())) {
                                        EditText editText30 = (EditText) this.owner.findCachedViewById(R.id.et_password);
                                        Intrinsics.checkNotNullExpressionValue(editText30, "et_password");
                                        if (editText30.getText().toString().length() > 5) {
                                            EditText editText31 = (EditText) this.owner.findCachedViewById(R.id.et_code);
                                            Intrinsics.checkNotNullExpressionValue(editText31, "et_code");
                                            // The typed code must equal the activity's otpCode
                                            // exactly; with otpCode null areEqual finds no match
                                            // and the code toast shows.
                                            if (Intrinsics.areEqual(editText31.getText().toString(), this.owner.otpCode)) {
                                                // Reached only with every field filled, a valid
                                                // phone, a password of at least 6 characters and a
                                                // matching code.
                                                SignUp signUp = this.owner;
                                                SignUpViewModel signUpViewModel = signUp.viewModel;
                                                if (signUpViewModel == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                                EditText editText32 = (EditText) signUp.findCachedViewById(R.id.et_first_name);
                                                Intrinsics.checkNotNullExpressionValue(editText32, "et_first_name");
                                                String firstName = editText32.getText().toString();
                                                EditText editText33 = (EditText) signUp.findCachedViewById(R.id.et_last_name);
                                                Intrinsics.checkNotNullExpressionValue(editText33, "et_last_name");
                                                // Same "first last" joining as the email path.
                                                String name = firstName + " " + editText33.getText().toString();
                                                EditText editText34 = (EditText) signUp.findCachedViewById(R.id.et_phone);
                                                Intrinsics.checkNotNullExpressionValue(editText34, "et_phone");
                                                String phone = editText34.getText().toString();
                                                EditText editText35 = (EditText) signUp.findCachedViewById(R.id.et_password);
                                                Intrinsics.checkNotNullExpressionValue(editText35, "et_password");
                                                String password = editText35.getText().toString();
                                                // As in the email path, confirmation comes from
                                                // et_password, so both values are identical.
                                                EditText editText36 = (EditText) signUp.findCachedViewById(R.id.et_password);
                                                Intrinsics.checkNotNullExpressionValue(editText36, "et_password");
                                                String confirmPassword = editText36.getText().toString();
                                                Intrinsics.checkNotNullParameter(name, "name");
                                                Intrinsics.checkNotNullParameter(phone, "phone");
                                                Intrinsics.checkNotNullParameter(password, "password");
                                                Intrinsics.checkNotNullParameter(confirmPassword, "c_password");
                                                NetworkChecker networkChecker = signUpViewModel.networkHelper;
                                                Context baseContext = signUpViewModel.application.getBaseContext();
                                                Intrinsics.checkNotNullExpressionValue(baseContext, "app.baseContext");
                                                // The observers attached below take the place of the previous tap's.
                                                signUpViewModel.signUpResult.removeObservers(signUp);
                                                signUpViewModel.errorMessage.removeObservers(signUp);
                                                signUpViewModel.isLoading.removeObservers(signUp);
                                                signUpViewModel.hasError.removeObservers(signUp);
                                                // Same online and offline handling as the email
                                                // path, with the phone callbacks and observers in
                                                // place of the email ones.
                                                if (networkChecker.isOnline(baseContext)) {
                                                    signUpViewModel.isLoading.setValue(Boolean.TRUE);
                                                    SignUpRepository signUpRepository = signUpViewModel.signUpRepository;
                                                    PhoneSignUpViewModelCallback callback = new PhoneSignUpViewModelCallback(signUpViewModel);
                                                    Objects.requireNonNull(signUpRepository);
                                                    Intrinsics.checkNotNullParameter(callback, "callback");
                                                    Intrinsics.checkNotNullParameter(name, "name");
                                                    Intrinsics.checkNotNullParameter(phone, "phone");
                                                    Intrinsics.checkNotNullParameter(password, "password");
                                                    Intrinsics.checkNotNullParameter(confirmPassword, "c_password");
                                                    signUpRepository.callback = callback;
                                                    // Cleared before the call so the new response
                                                    // observer starts from null.
                                                    signUpRepository.signUpLiveData.setValue(null);
                                                    // Besides the four sign-up values, the code text is
                                                    // sent too, read again from et_code.
                                                    Call<SignUpResponse> signUpWithPhone = ApiClient.Companion.getInstance().getApiServices().signUpWithPhone(name, phone, password, confirmPassword, editText31.getText().toString());
                                                    signUpRepository.signUpCall = signUpWithPhone;
                                                    if (signUpWithPhone != null) {
                                                        signUpWithPhone.enqueue(new PhoneSignUpRepositoryCallback(signUpRepository));
                                                        // The view model adopts the repository's live data
                                                        // before observers are attached below.
                                                        signUpViewModel.signUpResult = signUpRepository.signUpLiveData;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("signUpCall");
                                                        throw null;
                                                    }
                                                } else {
                                                    signUpViewModel.hasError.setValue(Boolean.TRUE);
                                                }
                                                // Attached whether or not the request was made;
                                                // offline, only the hasError observer gets a new
                                                // value.
                                                signUpViewModel.signUpResult.observe(signUp, new PhoneSignUpResponseObserver<>(signUp));
                                                SignUpViewModel errorViewModel = signUp.viewModel;
                                                if (errorViewModel == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                                errorViewModel.errorMessage.observe(signUp, new PhoneSignUpErrorObserver<>(signUp));
                                                SignUpViewModel loadingViewModel = signUp.viewModel;
                                                if (loadingViewModel == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                                loadingViewModel.isLoading.observe(signUp, new PhoneSignUpLoadingObserver<>(signUp));
                                                SignUpViewModel noInternetViewModel = signUp.viewModel;
                                                if (noInternetViewModel != null) {
                                                    noInternetViewModel.hasError.observe(signUp, new PhoneSignUpNoInternetObserver<>(signUp));
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                            }
                                            // Every other check passed; only the code differs from
                                            // otpCode.
                                            Toast.makeText(this.owner, "Please enter valid code", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    // Reached when the phone is invalid or the password is too
                                    // short; a valid phone here means the password caused it.
                                    EditText editText37 = (EditText) this.owner.findCachedViewById(R.id.et_phone);
                                    Intrinsics.checkNotNullExpressionValue(editText37, "et_phone");
                                    if (TextValidator.isValidPhone(editText37.getText().toString())) {
                                        Toast.makeText(this.owner, "Please enter minimum 6 characters password", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        Toast.makeText(this.owner, "Please enter valid phone number", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                // Password empty.
                                Toast.makeText(this.owner, "Please enter all required fields", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Code empty.
                            Toast.makeText(this.owner, "Please enter all required fields", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Phone empty.
                        Toast.makeText(this.owner, "Please enter all required fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Last name empty.
                    Toast.makeText(this.owner, "Please enter all required fields", Toast.LENGTH_SHORT).show();
                    return;
                }
                // First name empty; the first field tested in phone mode.
                Toast.makeText(this.owner, "Please enter all required fields", Toast.LENGTH_SHORT).show();
                return;
            } else if (which != 3) {
                if (which != 4) {
                    throw null;
                }
                // Action 4 closes the screen with no navigation.
                this.owner.finish();
                return;
            } else {
                // Action 3 opens LoginActivity and then finishes, so going back does not return to
                // this screen.
                this.owner.startActivity(new Intent(this.owner, LoginActivity.class));
                this.owner.finish();
                return;
            }
        }
        // Action 1 requests a code; the phone is checked for presence, then format.
        EditText editText21 = (EditText) this.owner.findCachedViewById(R.id.et_phone);
        Intrinsics.checkNotNullExpressionValue(editText21, "et_phone");
        if (!TextUtils.isEmpty(editText21.getText().toString())) {
            EditText editText22 = (EditText) this.owner.findCachedViewById(R.id.et_phone);
            Intrinsics.checkNotNullExpressionValue(editText22, "et_phone");
            if (TextValidator.isValidPhone(editText22.getText().toString())) {
                // Reached only with a nonempty phone that passes isValidPhone.
                SignUp signUp = this.owner;
                SignUpViewModel signUpViewModel = signUp.viewModel;
                if (signUpViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                EditText editText23 = (EditText) signUp.findCachedViewById(R.id.et_phone);
                Intrinsics.checkNotNullExpressionValue(editText23, "et_phone");
                String phone = editText23.getText().toString();
                Intrinsics.checkNotNullParameter(phone, "phone");
                NetworkChecker networkChecker = signUpViewModel.networkHelper;
                Context baseContext = signUpViewModel.application.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "app.baseContext");
                // The observers attached below take the place of the previous tap's.
                signUpViewModel.otpResult.removeObservers(signUp);
                signUpViewModel.errorMessage.removeObservers(signUp);
                signUpViewModel.isLoading.removeObservers(signUp);
                signUpViewModel.hasError.removeObservers(signUp);
                // Offline, only hasError is set; the observers below are attached either way, so
                // the no-internet observer reacts to it.
                if (networkChecker.isOnline(baseContext)) {
                    signUpViewModel.isLoading.setValue(Boolean.TRUE);
                    // requestOtp returns the live data the response arrives on; the view model
                    // stores it in otpResult before the observer is attached below.
                    signUpViewModel.otpResult = signUpViewModel.otpRepository.requestOtp(new OtpViewModelCallback(signUpViewModel), phone);
                } else {
                    signUpViewModel.hasError.setValue(Boolean.TRUE);
                }
                // Attached after otpResult is reassigned; offline, this observes the otpResult
                // left from earlier.
                signUpViewModel.otpResult.observe(signUp, new OtpResponseObserver<>(signUp));
                SignUpViewModel errorViewModel = signUp.viewModel;
                if (errorViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                errorViewModel.errorMessage.observe(signUp, new OtpErrorObserver<>(signUp));
                SignUpViewModel loadingViewModel = signUp.viewModel;
                if (loadingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                loadingViewModel.isLoading.observe(signUp, new OtpLoadingObserver<>(signUp));
                SignUpViewModel noInternetViewModel = signUp.viewModel;
                if (noInternetViewModel != null) {
                    noInternetViewModel.hasError.observe(signUp, new OtpNoInternetObserver<>(signUp));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }
        // An empty and an invalid phone both end here with the same toast.
        Toast.makeText(this.owner, "Please enter valid phone number", Toast.LENGTH_SHORT).show();
    }
    public SignUpClickListener(int action, SignUp owner) {
        this.action = action;
        this.owner = owner;
    }
}
