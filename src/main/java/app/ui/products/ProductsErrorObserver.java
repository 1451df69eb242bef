/*
 * Shows an observed error message in a dialog built on the fragment's context wrapper and turns
 * the fragment's progress visibility off.
 */
package app.ui.products;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

public final class ProductsErrorObserver<T> implements Observer<T>
{
  public final ProductsFragment fragment;

  public ProductsErrorObserver(ProductsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(T value)
  {
    // The cast assumes the observed live data holds Strings.
    String errorMsg = (String) value;
    new AlertDialog.Builder(fragment.contextWrapper).setMessage(errorMsg).show();
    ProductsFragment.setProgressVisibility(fragment, false);
  }
}
