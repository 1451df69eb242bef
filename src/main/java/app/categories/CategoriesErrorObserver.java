/*
 * Shows the published value as the message of an alert dialog built on the fragment's context
 * wrapper, then hides the fragment's progress view.
 */
package app.categories;

import android.app.AlertDialog;
import android.content.Context;

import com.elvolin.buyerapp.ui.categories.CategoriesFragment;

import androidx.lifecycle.Observer;

/**
 * Helper observer for observing error.
 */
public final class CategoriesErrorObserver<T> implements Observer<T> {

    @SuppressWarnings("WeakerAccess")
    public final CategoriesFragment fragment;


    public CategoriesErrorObserver(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T o) {
        // The cast is unchecked, so a value that is not a String throws ClassCastException, while
        // null gives a dialog with no message.
        String st = (String) o;
        Context context = fragment.contextWrapper;
        new AlertDialog.Builder(context).setMessage(st).show();
        CategoriesFragment.setProgressVisible(fragment, false);
    }

}
