/*
 * Lazily builds and caches one activity-level component per manager, from the activity-retained
 * component that an ActivityRetainedComponentManager keeps in the activity's view model store.
 * generatedComponent double-checks the volatile component field, once without the lock and once
 * under it, so concurrent callers get the same instance. createComponent needs the activity's
 * application to be a ComponentManager, and otherwise throws IllegalStateException.
 */
package app.hilt.components;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import app.hilt.core.ComponentManager;

/**
 * Builds the activity component once per instance, from the activity-retained component.
 */
public class ActivityComponentManager implements ComponentManager<Object> {
    public final Object lock = new Object();
    public final Activity activity;
    public final ComponentManager<ActivityRetainedComponent> retainedComponentManager;
    public volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;

        // Throws ClassCastException at construction unless the activity is a ComponentActivity,
        // because the retained manager needs its view model store.
        this.retainedComponentManager = new ActivityRetainedComponentManager((ComponentActivity) activity);
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // If createComponent throws, the field stays null and a later call tries
                    // again.
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public Object createComponent() {
        // The retained component manager casts the application to ComponentManager, so it is only
        // asked after this check passes.
        if (activity.getApplication() instanceof ComponentManager) {

            // The retained component must implement the builder entry point, or this cast throws
            // ClassCastException; the new builder receives this activity before build.
            return ((ActivityComponentBuilderEntryPoint) retainedComponentManager.generatedComponent()).createBuilder()
                    .activity(activity).build();

        } else {

            // This compares exact classes, so it matches only a plain Application and not any
            // subclass of it.
            if (Application.class.equals(activity.getApplication().getClass())) {
                throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                        + "Did you forget to specify your Application's class name in your manifest's <application />'s "
                        + "android:name attribute?");

            }

            throw new IllegalStateException("Hilt Activity must be attached to an @AndroidEntryPoint Application. "
                    + "Found: " + activity.getApplication().getClass());

        }
    }

    public interface ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder createBuilder();
    }

}
