/*
 * Base fragment that connects a products fragment to Hilt. The first attach wraps the fragment's
 * context and injects the fragment through a lazily created component, and the wrapper then marks
 * injection as done. getContext and onGetLayoutInflater hand out wrapped contexts so lookups see
 * the fragment's component. The default view model factory comes from the Hilt fragment factory
 * when one exists.
 */
package app.ui.products;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.components.FragmentComponentManager;

import app.hilt.components.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.components.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class ProductsComponentFragment extends Fragment
    implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ContextWrapper contextWrapper;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
    // check stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      // The wrapper is assigned before injecting, so a re-entrant call during injection returns
      // without injecting twice.
      contextWrapper = new FragmentContextWrapper(context, this);

      ((ProductsFragmentInjector) generatedComponent()).injectProductsFragment((ProductsFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach has run injectIfNeeded.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the fragment is attached again to an activity other than the one its wrapper
    // belongs to. A first attach, with no wrapper yet, always passes.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
         + "Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }
}
