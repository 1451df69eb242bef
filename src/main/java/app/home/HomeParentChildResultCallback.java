/*
 * Reports a parent-child data result to HomeViewModel: success sets loadingFlag to false, while an
 * error posts the throwable's message to errorMessage and leaves loadingFlag unchanged.
 */
package app.home;

import app.callback.ResultCallback;

import com.elvolin.buyerapp.ui.home.HomeViewModel;

public final class HomeParentChildResultCallback implements ResultCallback {
    public final HomeViewModel viewModel;

    @Override
    public void onSuccess() {
        viewModel.loadingFlag.setValue(false);
    }

    @Override
    public void onError(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(th, "th");
        viewModel.errorMessage.setValue(th.getMessage());
    }

    public HomeParentChildResultCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
