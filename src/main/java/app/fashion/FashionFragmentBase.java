/*
 * Base fragment that sets up injection for the fashion screen. On the first attach it wraps the
 * host context in a FragmentContextWrapper and lazily builds one FragmentComponentManager. It then
 * casts that manager's component to FashionFragmentInjector to inject the concrete
 * FashionFragment. The wrapper then serves as the fragment's context and as the source of its
 * layout inflater. View models come from DefaultViewModelFactories when it supplies a factory.
 */
package app.fashion;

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

public abstract class FashionFragmentBase extends Fragment implements ComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked lock in generatedComponent sees a fully built manager without
     * locking on every later call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until inject runs during onAttach, so callers before attach get null.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the default factory when getFragmentFactory returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    public final void inject() {
        // The null check makes injection run once per instance, so a repeated call from either
        // onAttach overload does nothing.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((FashionFragmentInjector) generatedComponent()).inject((FashionFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach the wrapper already exists, so its activity must match the new one or
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }
}
