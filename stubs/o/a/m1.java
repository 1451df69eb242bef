// Stands in for kotlinx.coroutines.UndispatchedCoroutine under its short name (the real class is final): a ScopeCoroutine that resumes its caller in place.
package o.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

public class m1<T> extends ScopeCoroutine<T> {
    public m1(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }
}
