/*
 * Base for MainActivity that creates its dependency component on first use and injects the
 * activity into it before normal creation. It also supplies the framework's activity ViewModel
 * factory, falling back to the platform default when there is none.
 */
package app.ui;

import android.os.Bundle;


import app.hilt.components.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;
import app.hilt.components.ActivityComponentManager;
import app.hilt.core.ComponentManager;
import com.elvolin.buyerapp.ui.MainActivity;

public abstract class InjectedActivity extends BaseActivity implements ComponentManager<Object> {
    /**
     * volatile lets the double-checked lock publish a fully built manager to other threads without
     * locking on every read.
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

        // Every call after the first reuses the same manager, so the component comes from one
        // source for the activity's life.
        return componentManager.generatedComponent();
    }

    /**
     * Both casts must hold: the component must implement MainActivityInjector and this must be a
     * MainActivity, or creation fails with ClassCastException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MainActivityInjector) generatedComponent()).inject((MainActivity) this);

        // Injection runs first, so injected fields are set by the time a subclass continues after
        // calling super.onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = DefaultViewModelFactories.getActivityFactory(this);
        // A null factory falls through to AppCompatActivity's default.
        if (viewModelFactory != null) {
            return viewModelFactory;
        }

        return super.getDefaultViewModelProviderFactory();
    }
}
