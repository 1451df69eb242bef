package app.home;

import com.elvolin.buyerapp.ui.home.HomeFragment;

/**
 * HomeFragmentBase casts the result of generatedComponent() to this type to inject.
 */
public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
