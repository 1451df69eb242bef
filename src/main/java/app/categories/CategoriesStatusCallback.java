/*
 * Reports a request's outcome to the categories view model: failure posts the throwable's message,
 * which may be null, to message, and success sets loading to false. Both use setValue, the
 * main-thread LiveData setter.
 */
package app.categories;

import app.callback.ResultCallback;

import com.elvolin.buyerapp.ui.categories.CategoriesViewModel;

/**
 * Helper class to listen to repository updates.
 */
public final class CategoriesStatusCallback implements ResultCallback {

    public final CategoriesViewModel viewModel;

    public CategoriesStatusCallback(CategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable th) {
        viewModel.message.setValue(th.getMessage());
    }

    @Override
    public void onSuccess() {
        viewModel.loading.setValue(false);
    }
}
