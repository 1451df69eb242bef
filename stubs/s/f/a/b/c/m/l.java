// Stands in for the static methods R8 merged into one class under this short name (Kotlin stdlib,
// Dagger/Hilt, kotlinx.coroutines); each member says what it is.
package s.f.a.b.c.m;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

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

    // H4: kotlinx.coroutines
    /** kotlinx.coroutines ExecutorsKt.from (asCoroutineDispatcher) */
    public static CoroutineDispatcher V(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /** kotlinx.coroutines startUndispatchedOrReturn */
    public static <T, R> Object i1(ScopeCoroutine<? super T> coroutine, R receiver,
            Function2<? super R, ? super Continuation<? super T>, ?> block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }

    /** kotlinx.coroutines startCoroutineCancellable$default: mask 4 means onCancellation takes its default, null */
    public static <R, T> void h1(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver,
            Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation, int mask) {
        CancellableKt.startCoroutineCancellable(block, receiver, completion, (mask & 4) != 0 ? null : onCancellation);
    }
}
