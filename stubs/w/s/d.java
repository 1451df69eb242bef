// Stands in for kotlin.sequences.Sequence under its short name.
package w.s;

import kotlin.sequences.Sequence;

public interface d<T> extends Sequence<T> {
}
