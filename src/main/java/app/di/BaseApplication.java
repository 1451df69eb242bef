package app.di;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.elvolin.buyerapp.ElvolinApplication;

import app.hilt.components.ComponentEntryPoint;
import app.hilt.components.ServiceComponentManager;
import app.hilt.core.ComponentManager;

public abstract class BaseApplication extends MultiDexApplication implements ComponentManager<Object> {
    public final ServiceComponentManager componentHolder = new ServiceComponentManager(new ServiceComponentEntryPoint() {
        @Override
        public Application getApplication() {
            return BaseApplication.this;
        }
    });


    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    /**
     * Injects before super.onCreate(), so fields are set before the superclass's startup code
     * runs.
     */
    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).inject((ElvolinApplication) this);
        super.onCreate();
    }

    /**
     * The holder ServiceComponentManager builds the app component from.
     */
    public interface ServiceComponentEntryPoint extends ComponentEntryPoint {
        Application getApplication();
    }
}
