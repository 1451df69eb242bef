package app.hilt.components;

import inject.hilt.android.support.modules.ServiceContextModule;
import app.hilt.core.ComponentManager;

import dagger.internal.Preconditions;

import app.di.AppComponentImpl;

import app.di.BaseApplication.ServiceComponentEntryPoint;

/**
 * Creates and caches the app component.
 */
public final class ServiceComponentManager implements ComponentManager<Object> {

    public volatile Object component;
    public final Object lock = new Object();
    public final ComponentEntryPoint holder;

    public ServiceComponentManager(ComponentEntryPoint holder) {
        this.holder = holder;
    }

    @Override
    public Object generatedComponent() {
        // Double-checked so that at most one AppComponentImpl is built, even when the first calls
        // are concurrent.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // The cast throws ClassCastException unless the holder also implements
                    // ServiceComponentEntryPoint.
                    ServiceComponentEntryPoint entryPoint = (ServiceComponentEntryPoint) holder;
                    ServiceContextModule module = new ServiceContextModule(entryPoint.getApplication());
                    Preconditions.checkBuilderRequirement(module, ServiceContextModule.class);
                    component = new AppComponentImpl(module, null);
                }
            }
        }
        return component;
    }

}
