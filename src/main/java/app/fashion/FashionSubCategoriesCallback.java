/*
 * Receives a subcategories result for FashionFragmentViewModel: success and error both set
 * progressVisible to false, and an error also posts the throwable's message to errorMessage.
 */
package app.fashion;

import app.callback.ResultCallback;

import com.elvolin.buyerapp.ui.fashion.FashionFragmentViewModel;

public final class FashionSubCategoriesCallback implements ResultCallback {
    public final FashionFragmentViewModel viewModel;

    @Override
    public void onSuccess() {
        viewModel.progressVisible.setValue(false);
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable throws here, so neither LiveData is changed.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(th, "th");
        // The message may be null; progress is cleared here as on success.
        viewModel.progressVisible.setValue(false);
        viewModel.errorMessage.setValue(th.getMessage());
    }

    public FashionSubCategoriesCallback(FashionFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
