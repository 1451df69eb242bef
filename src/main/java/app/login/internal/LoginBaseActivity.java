/*
 * Gives the login screen a lazily built activity component and uses it to inject LoginActivity.
 * generatedComponent creates the ActivityComponentManager at most once, under a lock. onCreate
 * casts the result to LoginEntryPoint and injects the activity. DefaultViewModelFactories supplies
 * the default ViewModel factory when it returns one, and otherwise the superclass factory is used.
 */
package app.login.internal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import com.elvolin.buyerapp.ui.login.LoginActivity;

import app.hilt.components.ActivityComponentManager;
import app.hilt.components.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LoginBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public LoginBaseActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((LoginEntryPoint)this.generatedComponent()).inject((LoginActivity)this);
        // Injection runs before super.onCreate so that injected fields are already set while
        // superclass creation code runs.
        super.onCreate(bundle);
    }

    // Falls back to the default factory when none is provided
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Declared volatile so that the check outside the lock never sees a partly constructed
     * manager.
     */
    public volatile ActivityComponentManager activityComponent;
    public final Object componentLock = new Object();

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        // Every call delegates to the same manager, so callers share one component.
        return activityComponent.generatedComponent();
    }
}
