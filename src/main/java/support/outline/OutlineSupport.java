package support.outline;

import androidx.lifecycle.MutableLiveData;

/**
 * Small helpers the repositories share.
 */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    /** A new live data holding initial. */
    public static <T> MutableLiveData<T> newLiveData(T initial) {
        return new MutableLiveData<>(initial);
    }
}
