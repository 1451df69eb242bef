/*
 * Whatever value arrives, shows an alert with the no-internet message on the fragment's component
 * context, then hides the product details progress through setProgressVisible.
 */
package app.ui.productdetails;

import android.app.AlertDialog;

import com.elvolin.buyerapp.R;

import androidx.lifecycle.Observer;

public final class ProductNoInternetObserver<T> implements Observer<T> {
    public final ProductDetailsFragment fragment;

    public ProductNoInternetObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public void onChanged(T o) {
        new AlertDialog.Builder(this.fragment.componentContext).setMessage(R.string.app_no_internet_msg).show();
        ProductDetailsFragment.setProgressVisible(this.fragment, false);
    }
}
