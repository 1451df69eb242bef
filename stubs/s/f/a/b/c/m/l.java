// Stands in for the static methods R8 merged into one class under this short name (Kotlin stdlib,
// Dagger/Hilt, kotlinx.coroutines); each member says what it is.
package s.f.a.b.c.m;

import android.app.Application;
import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import app.hilt.keys.MultiBindingKeys;
import app.hilt.keys.ViewModelKeys;
import dagger.hilt.internal.GeneratedComponentManager;
import inject.hilt.android.support.modules.ServiceContextModule;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import r.o.b0;

public final class l {
    private static final String PROVIDES_NULL = "Cannot return null from a non-@Nullable @Provides method";

    private l() {
    }

    // Kotlin collections
    /** CollectionsKt.addAll */
    public static <T> boolean b(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** CollectionsKt.arrayListOf */
    @SafeVarargs
    public static <T> ArrayList<T> f(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** CollectionsKt.collectionSizeOrDefault */
    public static int B(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    // kotlinx.coroutines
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

    // Hilt and Dagger
    /** DefaultViewModelFactories.getActivityFactory: the activity component's one factory, or null. */
    public static b0.b X(ComponentActivity activity) {
        return single(((ViewModelKeys) ((GeneratedComponentManager<?>) activity).generatedComponent()).getKeys());
    }

    /** DefaultViewModelFactories.getFragmentFactory: the fragment component's one factory, or null. */
    public static b0.b f0(Fragment fragment) {
        return single(((MultiBindingKeys) ((GeneratedComponentManager<?>) fragment).generatedComponent()).getKeys());
    }

    private static b0.b single(Set<b0.b> factories) {
        if (factories.isEmpty()) {
            return null;
        }
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected. Found " + factories);
        }
        b0.b factory = factories.iterator().next();
        if (factory == null) {
            throw new IllegalStateException("Default view model factory must not be null.");
        }
        return factory;
    }

    /** checkState */
    public static void z(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, message, args);
    }

    /** checkNotNull */
    public static <T> T v(T reference) {
        return dagger.hilt.internal.Preconditions.checkNotNull(reference);
    }

    /** checkBuilderRequirement */
    public static <T> void o(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /** checkNotNull */
    public static <T> T u(T reference, String message) {
        return dagger.internal.Preconditions.checkNotNull(reference, message);
    }

    /** ApplicationContextModule_ProvideContextFactory.provideContext */
    public static Context K0(ServiceContextModule module) {
        return u(module.application, PROVIDES_NULL);
    }

    /** ApplicationContextModule_ProvideApplicationFactory.provideApplication */
    public static Application J0(ServiceContextModule module) {
        return u(module.application, PROVIDES_NULL);
    }
}
