/*
 * Turns a subcategories fetch result into view-model state: an error's message, which may be null,
 * goes to message, and success sets loading to false, leaving message untouched.
 */
package app.categories;

import app.callback.ResultCallback;

import com.elvolin.buyerapp.ui.categories.CategoriesViewModel;

/**
 * Helper class to listen to repository updates.
 */
public final class SubCategoriesStatusCallback implements ResultCallback {

    public final CategoriesViewModel viewModel;

    public SubCategoriesStatusCallback(CategoriesViewModel viewModel) {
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
