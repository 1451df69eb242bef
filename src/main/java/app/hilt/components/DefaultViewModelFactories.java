package app.hilt.components;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import app.hilt.keys.MultiBindingKeys;
import app.hilt.keys.ViewModelKeys;
import dagger.hilt.internal.GeneratedComponentManager;


/**
 * The default view model factory of a Hilt activity or fragment, read off its component's
 * ViewModelKeys or MultiBindingKeys.
 */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    /** The activity component's one factory, or null. */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity) {
        return single(((ViewModelKeys) ((GeneratedComponentManager<?>) activity).generatedComponent()).getKeys());
    }

    /** The fragment component's one factory, or null. */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment) {
        return single(((MultiBindingKeys) ((GeneratedComponentManager<?>) fragment).generatedComponent()).getKeys());
    }

    private static ViewModelProvider.Factory single(Set<ViewModelProvider.Factory> factories) {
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
