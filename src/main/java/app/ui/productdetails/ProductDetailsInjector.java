package app.ui.productdetails;

/**
 * Cast target for d() in injectIfNeeded; receives the ProductDetailsFragment being attached.
 */
public interface ProductDetailsInjector {
    void inject(ProductDetailsFragment productDetailsFragment);
}
