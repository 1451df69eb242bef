/*
 * Feeds the outcome of a login request into a LoginViewModel. A failure posts the exception
 * message to errorMessage, and a success clears loadingFlag.
 */
package app.login.internal;

import com.elvolin.buyerapp.ui.login.LoginViewModel;

import app.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class LoginApiCallback implements ResultCallback {
    public final LoginViewModel viewModel;

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "th");
        // getMessage can be null, and in that case null is posted as the error text.
        viewModel.errorMessage.setValue(th.getMessage());
    }

    @Override
    public void onSuccess() {
        viewModel.loadingFlag.setValue(false);
    }

    public LoginApiCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
