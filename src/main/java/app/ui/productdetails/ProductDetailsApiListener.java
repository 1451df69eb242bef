/*
 * Turns ResultCallback events into ProductDetailsViewModel state: an error's message is set on
 * errorMessage, and success sets loading to false. An error leaves loading unchanged, and a null
 * message becomes the error value as is.
 */
package app.ui.productdetails;

import com.elvolin.buyerapp.ui.product_details.ProductDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.callback.ResultCallback;

public final class ProductDetailsApiListener implements ResultCallback {
    public final ProductDetailsViewModel viewModel;

    public ProductDetailsApiListener(ProductDetailsViewModel productDetailsViewModel) {
        this.viewModel = productDetailsViewModel;
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "th");
        this.viewModel.errorMessage.setValue(th.getMessage());
    }

    @Override
    public void onSuccess() {
        this.viewModel.loading.setValue(Boolean.FALSE);
    }
}
