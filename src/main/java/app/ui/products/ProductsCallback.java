/*
 * Relays the outcome of a product load into the view model. Success clears its loading flag, and
 * an error posts the throwable's message, which may be null.
 */
package app.ui.products;

import com.elvolin.buyerapp.ui.products.ProductsViewModel;

import app.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsCallback implements ResultCallback {
    @Override
    public void onSuccess() {
        this.viewModel.isLoading.setValue(false);
    }

    @Override
    public void onError(Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "th");
        this.viewModel.errorMessage.setValue(t.getMessage());
    }

    public ProductsCallback(ProductsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final ProductsViewModel viewModel;
}
