/*
 * Interface for injecting the application object, implemented through the app component.
 */
package app.di;

import com.elvolin.buyerapp.ElvolinApplication;

public interface AppInjector {
    void inject(ElvolinApplication application);
}
