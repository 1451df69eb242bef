package app.dagger.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactoryBuilder<K, V> {
    public final Map<K, V> map;

    /**
     * Sized for the default 0.75 load factor. For example, size 12 gives capacity 17, and sizes
     * below 3 get size plus one.
     */
    public MapFactoryBuilder(int size) {
        // Capacity chosen so that the expected number of entries fits without resizing.
        this.map = new LinkedHashMap<>(size < 3 ? size + 1
                : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
    }
}
