// Stands in for kotlin.coroutines.ContinuationInterceptor under its short name: the real context key.
package w.m;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class e {
    /** Key */
    public static final CoroutineContext.Key<ContinuationInterceptor> b = ContinuationInterceptor.Key;

    private e() {
    }
}
