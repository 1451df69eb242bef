package app.hilt.core;

/**
 * Every implementation shown here builds its component lazily and caches it.
 */
public interface ComponentManager<T> {

    /**
     * Returns the component managed by this component manager.
     */
    T get();
}
