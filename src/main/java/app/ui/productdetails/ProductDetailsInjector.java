package app.ui.productdetails;

/**
 * Cast target for generatedComponent() in injectIfNeeded; receives the ProductDetailsFragment being attached.
 */
public interface ProductDetailsInjector {
    void inject(ProductDetailsFragment productDetailsFragment);
}
