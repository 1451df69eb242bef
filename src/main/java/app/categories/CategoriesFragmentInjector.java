package app.categories;

import com.elvolin.buyerapp.ui.categories.CategoriesFragment;

/**
 * Helper interface for injecting dependencies into {@link CategoriesFragment}.
 */
public interface CategoriesFragmentInjector {

    /**
     * Called from CategoriesFragmentBase.inject(), only when the wrapped context is first created.
     */
    void inject(CategoriesFragment fragment);
}
