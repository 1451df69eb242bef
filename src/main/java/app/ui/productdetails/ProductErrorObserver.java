package app.ui.productdetails;

import android.app.AlertDialog;

import r.o.t_2;

public final class ProductErrorObserver<T> implements t_2 {
    public final ProductDetailsFragment fragment;

    public ProductErrorObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        new AlertDialog.Builder(this.fragment.componentContext).setMessage(str).show();
        ProductDetailsFragment.setProgressVisible(this.fragment, false);
    }
}
