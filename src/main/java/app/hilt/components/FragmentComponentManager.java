/*
 * Builds and caches the component of one fragment from the component of the host that the fragment
 * is attached to. generatedComponent double-checks the volatile field under the lock, so a
 * successful createComponent happens once. If creation throws, the field stays null and a later
 * call retries. A null host throws NullPointerException, and a host that is not a ComponentManager
 * fails the state check with IllegalStateException. findActivity is a separate static helper for
 * walking context wrappers.
 */
package app.hilt.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import app.hilt.core.ComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Creates and caches the component of a fragment.
 */
public class FragmentComponentManager implements ComponentManager<Object> {

    public volatile Object component;
    public final Object lock = new Object();
    public final Fragment fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public final Object createComponent() {
        // The fragment must be attached to a host.
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }

        // The %s in the message is filled with the host's class name when the check fails.
        Preconditions.checkState(
                fragment.getHost() instanceof ComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                fragment.getHost().getClass());


        // The host's component must implement FragmentComponentEntryPoint, or the cast throws
        // ClassCastException. The builder is given this fragment before build.
        return ((FragmentComponentEntryPoint) ((ComponentManager) fragment.getHost())
                .generatedComponent())
                .createBuilder()
                .fragment(fragment)
                .build();
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }


    // Unwraps context wrappers until an Activity or a plain context is reached.
    public static final Context findActivity(Context context) {

        // Activity is itself a ContextWrapper, so the Activity test stops the walk at the first
        // activity. A context that is not a wrapper stops it too, and a null input is returned
        // unchanged.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        return context;
    }

    public interface FragmentComponentEntryPoint {
        FragmentComponentBuilder createBuilder();
    }

}
