package inject.hilt.android.support.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Holds the application, which the app component provides as its Application and its Context.
 */
public final class ServiceContextModule {
    public final Application application;

    public ServiceContextModule(Application application) {
        this.application = application;
    }

    /** The application as the component's Context. */
    public Context provideContext() {
        return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    }

    /** The application as the component's Application. */
    public Application provideApplication() {
        return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    }
}
