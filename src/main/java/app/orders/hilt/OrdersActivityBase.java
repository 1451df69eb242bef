package app.orders.hilt;

import android.os.Bundle;

import com.elvolin.buyerapp.ui.my_orders.MyOrdersActivity;

import app.ui.BaseActivity;


import app.hilt.components.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;
import app.hilt.components.ActivityComponentManager;
import app.hilt.core.ComponentManager;

/**
 * Hilt-generated base version of [MyOrdersActivity]
 *
 * Expected responsibilities:
 *
 * 1. Activity scoped injections (passed to [OrdersEntryPoint])
 * 2. provide default view-model creation logic
 */
public abstract class OrdersActivityBase extends BaseActivity implements ComponentManager<Object> {

    /**
     * Volatile because of the double-checked creation in generatedComponent().
     */
    public volatile ActivityComponentManager componentManager;

    /** The internal lock used for creating the component manager */
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate so injected members are already set when the
     * superclass's creation code runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((OrdersEntryPoint) generatedComponent()).injectOrders((MyOrdersActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is used only when getActivityFactory returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
