// Stands in for kotlinx.coroutines.internal.ThreadContextKt under its short name: sets and restores a context's thread state.
package o.a.a;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class a {
    private a() {
    }

    /** updateThreadContext */
    public static Object b(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** restoreThreadContext */
    public static void a(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
