package app.fashion;

/**
 * FashionFragmentBase casts the result of d() to this type to inject.
 */
public interface FashionFragmentInjector {
    void inject(FashionFragment fashionFragment);
}
