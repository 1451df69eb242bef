// Stands in for the static methods R8 merged into one class under this short name (Kotlin stdlib,
// Dagger/Hilt, kotlinx.coroutines); each member says what it is.
package s.f.a.b.c.m;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class l {
    private l() {
    }

    // H3: Kotlin collections
    /** CollectionsKt.addAll */
    public static <T> boolean b(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** CollectionsKt.arrayListOf */
    @SafeVarargs
    public static <T> ArrayList<T> f(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** CollectionsKt.collectionSizeOrDefault */
    public static int B(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
    // end H3
}
