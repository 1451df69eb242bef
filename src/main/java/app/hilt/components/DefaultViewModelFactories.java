/*
 * Picks the default ViewModelProvider.Factory for an activity or fragment by asking its generated
 * component for a set of factories and reducing that set to at most one. Both public methods cast
 * the host to GeneratedComponentManager and its component to the matching entry point, then share
 * single for the size and null checks.
 */
package app.hilt.components;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import app.hilt.keys.FragmentViewModelFactoryEntryPoint;
import app.hilt.keys.ActivityViewModelFactoryEntryPoint;
import dagger.hilt.internal.GeneratedComponentManager;


/**
 * The default view model factory of a Hilt activity or fragment, read off its component's
 * ActivityViewModelFactoryEntryPoint or FragmentViewModelFactoryEntryPoint.
 */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    /** The activity component's one factory, or null. */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity) {
        // Both casts throw ClassCastException unless the activity is a GeneratedComponentManager
        // whose component implements ActivityViewModelFactoryEntryPoint.
        return single(((ActivityViewModelFactoryEntryPoint) ((GeneratedComponentManager<?>) activity).generatedComponent()).getActivityViewModelFactory());
    }

    /** The fragment component's one factory, or null. */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment) {
        return single(((FragmentViewModelFactoryEntryPoint) ((GeneratedComponentManager<?>) fragment).generatedComponent()).getFragmentViewModelFactory());
    }

    private static ViewModelProvider.Factory single(Set<ViewModelProvider.Factory> factories) {
        // An empty set means there is no default, so the caller gets null. A set of two or more,
        // such as size 2, throws because no single default can be chosen.
        if (factories.isEmpty()) {
            return null;
        }
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected. Found " + factories);
        }
        ViewModelProvider.Factory factory = factories.iterator().next();
        if (factory == null) {
            throw new IllegalStateException("Default view model factory must not be null.");
        }
        return factory;
    }
}
