/*
 * Reacts to any emission, whatever its value, by showing the no-internet message in a dialog and
 * turning the fragment's progress visibility off.
 */
package app.ui.products;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import com.elvolin.buyerapp.R;

public final class ProductsNoInternetObserver<T> implements Observer<T>
{
  public final ProductsFragment fragment;

  public ProductsNoInternetObserver(ProductsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(T value)
  {
    new AlertDialog.Builder(fragment.contextWrapper).setMessage(R.string.app_no_internet_msg).show();
    ProductsFragment.setProgressVisibility(fragment, false);
  }
}
