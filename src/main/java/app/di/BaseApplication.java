/*
 * Application base that owns the app-level component manager and injects itself at start-up. The
 * manager gets an entry point returning this application, generatedComponent() forwards to it, and
 * onCreate injects before calling the superclass.
 */
package app.di;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.elvolin.buyerapp.ElvolinApplication;

import app.hilt.components.ComponentEntryPoint;
import app.hilt.components.ApplicationComponentManager;
import app.hilt.core.ComponentManager;

public abstract class BaseApplication extends MultiDexApplication implements ComponentManager<Object> {
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ApplicationComponentEntryPoint() {
        @Override
        public Application getApplication() {
            return BaseApplication.this;
        }
    });


    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).inject((ElvolinApplication) this);
        // Runs after injection, so anything the superclass onCreate triggers already sees an
        // injected application.
        super.onCreate();
    }

    /**
     * The holder ApplicationComponentManager builds the app component from.
     */
    public interface ApplicationComponentEntryPoint extends ComponentEntryPoint {
        Application getApplication();
    }
}
