/*
 * Base activity that connects the sign-up screen to Hilt. The component manager is created lazily
 * under a lock, and onCreate injects the screen through it. The default view model factory comes
 * from the Hilt activity factory when one is available.
 */
package app.ui.signup;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elvolin.buyerapp.ui.signup.SignUp;

import app.ui.BaseActivity;

import app.hilt.components.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.components.DefaultViewModelFactories;

public abstract class SignUpComponentActivity extends BaseActivity
    implements GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked on the volatile field, so later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((SignUpInjector) generatedComponent()).injectSignUp((SignUp) this);
    // Injection runs before super.onCreate, so injected fields are already set when the base
    // class's creation code runs.
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
