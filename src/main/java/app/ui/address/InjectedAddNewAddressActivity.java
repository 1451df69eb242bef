/*
 * Base for AddNewAddress that creates its dependency component on first use and injects the
 * activity before the rest of onCreate runs. It also prefers the framework's activity ViewModel
 * factory over the platform default.
 */
package app.ui.address;

import android.os.Bundle;

import app.ui.BaseActivity;


import app.hilt.components.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;
import app.hilt.components.ActivityComponentManager;
import app.hilt.core.ComponentManager;
import com.elvolin.buyerapp.ui.address.AddNewAddress;

public abstract class InjectedAddNewAddressActivity extends BaseActivity implements ComponentManager<Object> {
    /**
     * volatile is required for the double-checked lock, so a thread that skips the lock still sees
     * a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    // Lazily creates the component manager, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        // One manager serves the activity's lifetime, so repeated calls go through the same
        // instance.
        return componentManager.generatedComponent();
    }

    /**
     * Creation throws ClassCastException unless the component implements AddNewAddressInjector and
     * this is an AddNewAddress.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((AddNewAddressInjector) generatedComponent()).inject((AddNewAddress) this);

        // Injecting first means fields are already set by the time a subclass continues after
        // calling super.onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = DefaultViewModelFactories.getActivityFactory(this);
        // Only a null factory falls back to AppCompatActivity's own.
        if (viewModelFactory != null) {
            return viewModelFactory;
        }

        return super.getDefaultViewModelProviderFactory();
    }
}
