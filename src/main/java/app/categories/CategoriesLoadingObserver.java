package app.categories;

import com.elvolin.buyerapp.ui.categories.CategoriesFragment;

import r.o.t_2;

/**
 * Helper observer for observing loading data using progress view.
 */
public final class CategoriesLoadingObserver<T> implements t_2 {

    @SuppressWarnings("WeakerAccess")
    public final CategoriesFragment fragment;

    public CategoriesLoadingObserver(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The value must be a Boolean. It is passed on as the visibility flag for the progress
        // view.
        Boolean bt = (Boolean) o;
        CategoriesFragment.setProgressVisible(fragment, bt);

    }

}
