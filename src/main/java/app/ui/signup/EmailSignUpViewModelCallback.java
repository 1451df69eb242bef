/*
 * Turns an email sign-up outcome into view model state. Success sets isLoading to false, and an
 * error posts the throwable's message, which may be null, to errorMessage.
 */
package app.ui.signup;

import com.elvolin.buyerapp.ui.signup.SignUpViewModel;

import app.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSignUpViewModelCallback implements ResultCallback {
    @Override
    public void onSuccess() {
        this.viewModel.isLoading.setValue(false);
    }

    @Override
    public void onError(Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "th");
        this.viewModel.errorMessage.setValue(t.getMessage());
    }

    public EmailSignUpViewModelCallback(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final SignUpViewModel viewModel;
}
