package inject.hilt.android.support.modules;

import android.app.Application;

/**
 * Holds the application, which the app component provides as its Application and its Context.
 */
public final class ServiceContextModule {
    public final Application application;

    public ServiceContextModule(Application application) {
        this.application = application;
    }
}
