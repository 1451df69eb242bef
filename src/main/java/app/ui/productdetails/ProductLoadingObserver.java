package app.ui.productdetails;

import r.o.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductLoadingObserver<T> implements t_2 {
    public final ProductDetailsFragment fragment;

    public ProductLoadingObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        ProductDetailsFragment productDetailsFragment = this.fragment;
        Intrinsics.checkExpressionValueIsNotNull(bool, "bt");
        ProductDetailsFragment.setProgressVisible(productDetailsFragment, bool.booleanValue());
    }
}
