/*
 * Passes each Boolean loading value to ProductDetailsFragment.setProgressVisible; a null value
 * fails the non-null check with an exception naming bt.
 */
package app.ui.productdetails;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProductLoadingObserver<T> implements Observer<T> {
    public final ProductDetailsFragment fragment;

    public ProductLoadingObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public void onChanged(T o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkExpressionValueIsNotNull(bool, "bt");
        ProductDetailsFragment.setProgressVisible(this.fragment, bool.booleanValue());
    }
}
