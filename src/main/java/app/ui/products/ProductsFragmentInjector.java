/*
 * Injection entry point that the component is cast to when a products fragment attaches.
 */
package app.ui.products;

public interface ProductsFragmentInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
