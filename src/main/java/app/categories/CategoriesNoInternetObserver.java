package app.categories;

import android.app.AlertDialog;
import android.content.Context;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.ui.categories.CategoriesFragment;

import androidx.lifecycle.Observer;

/**
 * Helper observer for checking internet connection.
 */
public final class CategoriesNoInternetObserver<T> implements Observer<T> {

    @SuppressWarnings("WeakerAccess")
    public final CategoriesFragment fragment;

    public CategoriesNoInternetObserver(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T o) {
        // Only true shows the no-internet message and hides the progress view; false means online.
        if (!Boolean.TRUE.equals(o)) {
            return;
        }
        Context context = fragment.contextWrapper;
        new AlertDialog.Builder(context).setMessage(R.string.app_no_internet_msg).show();
        CategoriesFragment.setProgressVisible(fragment, false);
    }

}
