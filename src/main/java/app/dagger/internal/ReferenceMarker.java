package app.dagger.internal;

/** Marker value that {@link MemoizingProvider#checkRecursion} treats like an unset value. */
public final class ReferenceMarker {}
