/*
 * Shows each value it receives as the message of an alert dialog built on the fragment's
 * contextWrapper; each value must be a String or null.
 */
package app.fashion;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

public final class FashionErrorObserver<T> implements Observer<T> {
    public final FashionFragment fragment;

    @Override
    public final void onChanged(T s) {
        new AlertDialog.Builder(fragment.contextWrapper)
                .setMessage((String) s)
                .show();
    }

    public FashionErrorObserver(FashionFragment fragment) {
        this.fragment = fragment;
    }
}
