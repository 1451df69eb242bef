/*
 * Shows each string value in an alert built on the fragment's component context, then hides the
 * product details progress through setProgressVisible.
 */
package app.ui.productdetails;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

public final class ProductErrorObserver<T> implements Observer<T> {
    public final ProductDetailsFragment fragment;

    public ProductErrorObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public void onChanged(T o) {
        String str = (String) o;
        new AlertDialog.Builder(this.fragment.componentContext).setMessage(str).show();
        ProductDetailsFragment.setProgressVisible(this.fragment, false);
    }
}
