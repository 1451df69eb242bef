// Stands in for okhttp3.internal.Util under its short name: d = checkDuration.
package x.o0;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class c {
    private c() {
    }

    /** checkDuration: the duration in milliseconds, checked to fit an int. */
    public static int d(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
