package app.hilt.core;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Every implementation shown here builds its component lazily and caches it.
 */
public interface ComponentManager<T> extends GeneratedComponentManager<T> {

    /**
     * Returns the component managed by this component manager.
     */
    @Override
    T generatedComponent();
}
