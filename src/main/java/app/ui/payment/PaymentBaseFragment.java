/*
 * Base for PaymentFragment that sets up Hilt-style injection. On attach it wraps the host context
 * in a FragmentContextWrapper, builds the fragment component on first use and injects the fragment
 * through PaymentInjector. getContext returns that wrapper, so it is null before the first
 * onAttach. Layout inflaters and the default view model factory are routed through the same
 * component machinery.
 */
package app.ui.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;


import app.hilt.components.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import app.hilt.components.FragmentComponentManager;
import app.hilt.components.FragmentContextWrapper;
import app.hilt.core.ComponentManager;

public abstract class PaymentBaseFragment extends Fragment implements ComponentManager<Object> {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock and again under
        // componentLock, so concurrent first calls build one FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Wraps the context and injects the fragment only once.
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // The wrapper is stored before inject runs, so a later attach sees a non-null
            // componentContext and skips injection; the cast needs this object to be a
            // PaymentFragment.
            this.componentContext = new FragmentContextWrapper(context, this);
            ((PaymentInjector) generatedComponent()).inject((PaymentFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from getFragmentFactory takes precedence over the Fragment default.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeated attach must come from the activity the stored wrapper was built on; otherwise
        // checkState fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
