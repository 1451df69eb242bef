package app.fashion;

/**
 * FashionFragmentBase casts the result of generatedComponent() to this type to inject.
 */
public interface FashionFragmentInjector {
    void inject(FashionFragment fashionFragment);
}
