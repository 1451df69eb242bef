/*
 * Gives the fragment a wrapped context and runs injection once, on the first attach. Both onAttach
 * overloads call injectIfNeeded, which checks injectedContext, so repeated attaches inject only
 * once. The Activity overload also rejects a reattach to a different activity. getContext and
 * layout inflation hand out the wrapper, and generatedComponent lazily builds a single
 * FragmentComponentManager whose component injects the fragment.
 */
package app.verifyphone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.components.FragmentComponentManager;

import app.hilt.components.FragmentContextWrapper;
import app.hilt.components.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps the fragment's context and performs Hilt injection once it is attached.
 */
public abstract class ComponentFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Null until the first attach; it serves as the already-injected flag and is what getContext
   * returns, so getContext gives null before attach.
   */
  public ContextWrapper injectedContext;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflate views with a context that is bound to this fragment
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = injectedContext;
    // A first attach, or a reattach to the same activity, passes; any other activity fails the
    // state check.
    boolean expected =
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(
        expected,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    return injectedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = DefaultViewModelFactories.getFragmentFactory(this);
    return delegate != null ? delegate : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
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
    if (injectedContext == null) {
      Context context = super.getContext();
      injectedContext = new FragmentContextWrapper(context, this);
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      // The cast means only VerifyPhoneShippingFragment can use this base; any other subclass
      // throws ClassCastException here.
      injector.inject((VerifyPhoneShippingFragment) this);
    }
  }
}
