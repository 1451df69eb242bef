package app.hilt.components;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import app.hilt.core.ComponentManager;

/**
 * Keeps the activity-retained component in the activity's view model store.
 */
public final class ActivityRetainedComponentManager implements ComponentManager {

    public final ViewModelProvider factory;
    public final Object lock = new Object();
    public volatile ActivityRetainedComponent component;

    public ActivityRetainedComponentManager(ComponentActivity activity) {

        // Each call builds a new component from the application's component, and the class
        // argument is ignored.
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {

            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                ActivityRetainedComponentBuilder componentBuilder =
                        ((ActivityRetainedComponentBuilderEntryPoint) ((ComponentManager) activity.getApplication()).generatedComponent()).createBuilder();
                ActivityRetainedComponent component = componentBuilder.build();
                // The unchecked cast holds only for ViewModelHolder, the only class this manager
                // requests.
                return (T) new ViewModelHolder(component);
            }
        };

        ViewModelStore viewModelStore = activity.getViewModelStore();
        this.factory = new ViewModelProvider(viewModelStore, viewModelFactory);
    }

    @Override
    public Object generatedComponent() {

        // Double-checked. The holder's component is cached in the volatile field, so factory.get is
        // consulted at most once per instance, even with concurrent callers.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = factory.get(ViewModelHolder.class).component;
                }
            }
        }

        return component;
    }

    public interface ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder createBuilder();
    }

    /**
     * Exists only to carry the component, and extends ViewModel because create must return one.
     */
    public static final class ViewModelHolder extends ViewModel {

        public final ActivityRetainedComponent component;

        public ViewModelHolder(ActivityRetainedComponent component) {
            this.component = component;
        }

    }

}
