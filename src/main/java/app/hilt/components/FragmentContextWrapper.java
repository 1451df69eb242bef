/*
 * Wraps a fragment's context so that a layout inflater request returns an inflater bound to this
 * wrapper. That inflater is cloned once and cached, and every other service name goes straight to
 * the base context. Both constructors throw NullPointerException for a null fragment.
 */
package app.hilt.components;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import dagger.hilt.internal.Preconditions;

/**
 * A {@link ContextWrapper} for Hilt Fragments.
 */
public final class FragmentContextWrapper extends ContextWrapper {
    public LayoutInflater inflater = null;

    public LayoutInflater cachedInflater;

    public FragmentContextWrapper(LayoutInflater base, Fragment fragment) {
        // The given inflater's context becomes the wrapped base, and a null context fails the
        // check.
        super(Preconditions.checkNotNull(base.getContext()));
        this.inflater = base;
        if (fragment == null) {
            // Throwing null raises NullPointerException.
            throw null;
        }
    }

    public FragmentContextWrapper(Context context, Fragment fragment) {
        super(Objects.requireNonNull(context));
        if (fragment == null) {
            throw null;
        }
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }

        // Cloning happens only on the first inflater request. It uses the inflater passed to the
        // constructor, or else the base context's inflater.
        if (cachedInflater == null) {
            if (inflater == null) {
                inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            // The clone uses this wrapper as its context, so the views it inflates see the
            // wrapper.
            cachedInflater = inflater.cloneInContext(this);
        }

        return cachedInflater;
    }
}
