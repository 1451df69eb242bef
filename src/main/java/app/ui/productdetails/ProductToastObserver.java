/*
 * Shows each string value as a long toast on the fragment's activity, passing the string to
 * Toast.makeText as it arrives.
 */
package app.ui.productdetails;

import android.widget.Toast;

import androidx.lifecycle.Observer;

public final class ProductToastObserver<T> implements Observer<T> {
    public final ProductDetailsFragment fragment;

    public ProductToastObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public void onChanged(T o) {
        String str = (String) o;
        // Each message gets its own toast.
        Toast.makeText(this.fragment.getActivity(), str, Toast.LENGTH_LONG).show();
    }
}
