// Stands in for kotlinx.coroutines.Dispatchers under its short name: the IO dispatcher.
package o.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e0 {
    /** IO */
    public static final CoroutineDispatcher b_3 = Dispatchers.getIO();

    private e0() {
    }
}
