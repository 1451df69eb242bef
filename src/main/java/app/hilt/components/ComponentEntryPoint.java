package app.hilt.components;

/**
 * Marker for the holder that {@link ApplicationComponentManager} builds its component from.
 */
public interface ComponentEntryPoint {
}
