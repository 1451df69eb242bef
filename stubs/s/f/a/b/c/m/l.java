// Stands in for library statics merged under this short name: Hilt's DefaultViewModelFactories (X, f0), ApplicationContextModule providers (K0, J0), Hilt/Dagger Preconditions (z, v, o, u).
package s.f.a.b.c.m;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import java.util.Set;

import app.hilt.keys.MultiBindingKeys;
import app.hilt.keys.ViewModelKeys;
import dagger.hilt.internal.GeneratedComponentManager;
import inject.hilt.android.support.modules.ServiceContextModule;
import r.o.b0;

public final class l {
    private static final String PROVIDES_NULL = "Cannot return null from a non-@Nullable @Provides method";

    private l() {
    }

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
