package app.hilt.core;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Every implementation shown here builds its component lazily and caches it.
 */
public interface ComponentManager<T> extends GeneratedComponentManager<T> {

    /**
     * Returns the component managed by this component manager.
     */
    T d();

    /** The same component, for callers that know this as a GeneratedComponentManager. */
    @Override
    default T generatedComponent() {
        return d();
    }
}
