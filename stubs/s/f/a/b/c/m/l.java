// Stands in for the merged static helper class s.f.a.b.c.m.l: library statics under short names.
package s.f.a.b.c.m;

import java.util.concurrent.Executor;

import kotlin.Unit;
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
