/*
 * Lazily creates one app component, from the application that the holder supplies, and caches it
 * in a volatile field. Double-checked locking means that concurrent first callers share a single
 * instance.
 */
package app.hilt.components;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.hilt.core.ComponentManager;

import dagger.internal.Preconditions;

import app.di.AppComponentImpl;

import app.di.BaseApplication.ApplicationComponentEntryPoint;

/**
 * Creates and caches the app component.
 */
public final class ApplicationComponentManager implements ComponentManager<Object> {

    public volatile Object component;
    public final Object lock = new Object();
    public final ComponentEntryPoint holder;

    public ApplicationComponentManager(ComponentEntryPoint holder) {
        this.holder = holder;
    }

    @Override
    public Object generatedComponent() {
        // The unlocked first check skips the lock once the component exists.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // The cast throws ClassCastException unless the holder also implements
                    // ApplicationComponentEntryPoint.
                    ApplicationComponentEntryPoint entryPoint = (ApplicationComponentEntryPoint) holder;
                    ApplicationContextModule module = new ApplicationContextModule(entryPoint.getApplication());
                    Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
                    // The second constructor argument is null, and the volatile write makes the
                    // finished component visible to other threads.
                    component = new AppComponentImpl(module, null);
                }
            }
        }
        return component;
    }

}
