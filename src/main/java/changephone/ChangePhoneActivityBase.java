/*
 * Lazily creates the activity's dependency component and injects ChangePhoneActivity from it at
 * the start of onCreate, casting the component to ChangePhoneActivityInjector. View models come
 * from the Hilt activity factory when it returns one, otherwise from the default factory.
 */
package changephone;

import android.os.Bundle;

import app.ui.BaseActivity;

import com.elvolin.buyerapp.ui.change_phone.ChangePhoneActivity;


import app.hilt.components.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;
import app.hilt.components.ActivityComponentManager;
import app.hilt.core.ComponentManager;

public abstract class ChangePhoneActivityBase extends BaseActivity implements ComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ChangePhoneActivityBase() {
        super();
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking on the volatile field builds the manager once even if several
        // threads ask first.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ChangePhoneActivityInjector) this.generatedComponent()).inject((ChangePhoneActivity) this);
        // Injection comes before super.onCreate, so injected fields are already set when the base
        // class setup runs.
        super.onCreate(bundle);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }
}
