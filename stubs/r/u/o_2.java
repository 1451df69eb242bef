// Stands in for androidx.room.TransactionElement under its short name: its context key (no suspending transaction opens one here).
package r.u;

import kotlin.coroutines.CoroutineContext;

public abstract class o_2 implements CoroutineContext.Element {
    /** Key */
    public static final CoroutineContext.Key<o_2> e = new CoroutineContext.Key<o_2>() {
    };
}
