package app.hilt.components;

/**
 * Marker for the holder that {@link ServiceComponentManager} builds its component from.
 */
public interface ComponentEntryPoint {
}
