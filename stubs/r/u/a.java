// Stands in for the suspend block of Room's CoroutinesRoom.execute under its short name: runs the DAO's callable.
package r.u;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class a implements Function2<Object, Continuation<Object>, Object> {
    private final Callable<?> callable;

    public a(Callable<?> callable, Continuation<?> completion) {
        this.callable = callable;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        try {
            return callable.call();
        } catch (Exception thrown) {
            throw a.<RuntimeException>rethrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged, as Kotlin does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
