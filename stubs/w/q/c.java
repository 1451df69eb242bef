// Stands in for kotlin.ranges.IntRange under its short name; the real class is final, so this holds one.
package w.q;

import kotlin.ranges.IntRange;

public final class c {
    public final IntRange range;

    public c(IntRange range) {
        this.range = range;
    }
}
