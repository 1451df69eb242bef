package app.dagger.internal;

import javax.inject.Provider;

/**
 * A thread-safe provider that memoizes the result of a call to another provider, so that the delegate is
 * called at most once.
 */
public final class MemoizingProvider implements Provider {

    /**
     * The sentinel object which indicates that the value was not yet created.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Returns the {@code delegate} if it already memoizes, else wraps it in a new {@link MemoizingProvider}.
     */
    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        // Wrapping twice would only add a second lock and cache, so an existing MemoizingProvider
        // is returned as is.
        return (delegate instanceof MemoizingProvider) ? delegate : new MemoizingProvider(delegate);
    }

    /**
     * The provider that this class wraps.
     */
    public volatile Provider delegate;
    /**
     * A private sentinel rather than null, so a delegate that returns null is cached too and not
     * called again.
     */
    public volatile Object instance = UNINITIALIZED;

    public MemoizingProvider(Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the instance that this provider memoizes. The first time this method is called, the delegate provider's {@code get} method
     * will be invoked and its response cached.
     */
    @Override
    public Object get() {
        // The volatile field is read once into a local, so the fast path never sees two different
        // values.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value while
                // this one waited.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The lock is reentrant, so only a recursive call on this thread can store a
                    // value during delegate.get(). A different result then fails instead of being
                    // overwritten.
                    checkRecursion(instance, result);
                    instance = result;
                    /*
                     * Null out the reference to the provider. We are never going to need it
                     * again, so we can make it eligible for GC.
                     */
                    delegate = null;
                }
            }
        }
        return result;
    }

    // Fails when a value was already stored and a recursive call produced a different one.
    public static Object checkRecursion(Object expected, Object provided) {
        // An unset or ReferenceMarker value accepts any result. Otherwise the two must be the same
        // object, since equals is not used.
        if (expected != UNINITIALIZED && !(expected instanceof ReferenceMarker)) {
            if (expected != provided) {
                throw new IllegalStateException("Scoped provider was invoked recursively returning "
                        + "different results: "
                        + expected
                        + " & "
                        + provided
                        + ". This is likely due to a "
                        + "circular dependency.");
            }
        }
        return provided;
    }
}
