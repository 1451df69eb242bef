package app.ui.productdetails;

import android.app.AlertDialog;

import com.elvolin.buyerapp.R;

import r.o.t_2;

public final class ProductNoInternetObserver<T> implements t_2 {
    public final ProductDetailsFragment fragment;

    public ProductNoInternetObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        new AlertDialog.Builder(this.fragment.componentContext).setMessage(R.string.app_no_internet_msg).show();
        ProductDetailsFragment.setProgressVisible(this.fragment, false);
    }
}
