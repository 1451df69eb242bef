// Stands in for the Iterable that kotlin.sequences.SequencesKt.asIterable returns, under its short name.
package w.s;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class f<T> implements Iterable<T> {
    private final Iterable<T> iterable;

    public f(Sequence<T> sequence) {
        this.iterable = SequencesKt.asIterable(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return iterable.iterator();
    }
}
