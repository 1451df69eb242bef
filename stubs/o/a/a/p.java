// Stands in for kotlinx.coroutines.internal.ScopeCoroutine under its short name: the real class.
package o.a.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

public class p<T> extends ScopeCoroutine<T> {
    public p(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }
}
