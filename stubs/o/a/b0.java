// Stands in for kotlinx.coroutines.DispatchedCoroutine under its short name (the real class is final and keeps its decision private): the same handshake on a ScopeCoroutine.
package o.a;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class b0<T> extends ScopeCoroutine<T> {
    /** 0 undecided, 1 the caller suspended, 2 the block finished before the caller could suspend. */
    public volatile int _decision;
    @SuppressWarnings("rawtypes")
    public static final AtomicIntegerFieldUpdater<b0> i = AtomicIntegerFieldUpdater.newUpdater(b0.class, "_decision");

    public b0(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    /** initParentJob: the real constructor has already attached the parent job. */
    public void S() {
    }

    /** The completion state. */
    public Object t() {
        return getState$kotlinx_coroutines_core();
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    // Before the caller suspends, the result is left for it to read; after, the caller is resumed
    // through its own dispatcher.
    @Override
    protected void afterResume(Object state) {
        while (true) {
            int decision = _decision;
            if (decision == 1) {
                break;
            }
            if (decision != 0) {
                throw new IllegalStateException("Already resumed");
            }
            if (i.compareAndSet(this, 0, 2)) {
                return;
            }
        }
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont), CompletionStateKt.recoverResult(state, uCont), null);
    }
}
