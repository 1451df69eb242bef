/*
 * Mirrors each observed loading flag onto the products fragment's progress visibility.
 */
package app.ui.products;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsLoadingObserver<T> implements Observer<T>
{
  public final ProductsFragment fragment;

  public ProductsLoadingObserver(ProductsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(T value)
  {
    Boolean bt = (Boolean) value;
    // A null flag throws here instead of being unboxed in the call below.
    Intrinsics.checkExpressionValueIsNotNull(bt, "bt");
    ProductsFragment.setProgressVisibility(fragment, bt);
  }
}
