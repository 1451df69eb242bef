package support.outline;

import r.o.s_2;

/**
 * Small helpers the repositories share.
 */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    /** A new live data holding initial. */
    public static <T> s_2<T> newLiveData(T initial) {
        return new s_2<>(initial);
    }
}
