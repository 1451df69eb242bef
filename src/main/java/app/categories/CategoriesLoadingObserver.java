/*
 * Passes each loading value, cast to Boolean, to CategoriesFragment.setProgressVisible with the
 * fragment, so the progress view follows the view model's loading state.
 */
package app.categories;

import com.elvolin.buyerapp.ui.categories.CategoriesFragment;

import androidx.lifecycle.Observer;

/**
 * Helper observer for observing loading data using progress view.
 */
public final class CategoriesLoadingObserver<T> implements Observer<T> {

    @SuppressWarnings("WeakerAccess")
    public final CategoriesFragment fragment;

    public CategoriesLoadingObserver(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T o) {
        Boolean bt = (Boolean) o;
        CategoriesFragment.setProgressVisible(fragment, bt);

    }

}
