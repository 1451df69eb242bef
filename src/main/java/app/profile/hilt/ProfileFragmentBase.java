package app.profile.hilt;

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

/**
 * Hilt-generated base version of [ProfileFragment]
 *
 * Expected responsibilities:
 * 1. Fragment scoped injections (passed to [ProfileEntryPoint])
 * 2. provide default view-model creation logic
 */
public abstract class ProfileFragmentBase extends Fragment implements ComponentManager<Object> {

    /**
     * Context wrapper created on the first attach; non-null once the fragment has been injected
     */
    public ContextWrapper componentContext;

    /**
     * reference to the componentManager class
     */
    public volatile FragmentComponentManager componentManager;

    /** The internal lock used for creating the component manager */
    public final Object componentLock = new Object();

    /**
     * Creates the manager at most once, using double-checked locking on componentLock, then
     * returns its generatedComponent().
     */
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

    /**
     * Runs its body only once per instance, so later attaches neither rewrap the context nor
     * inject again.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            final Context baseContext = super.getContext();
            componentContext = new FragmentContextWrapper(baseContext, this);
            ((ProfileEntryPoint) generatedComponent()).injectProfile((ProfileFragment) this);
        }
    }

    /**
     * Inflation goes through an inflater wrapped together with this fragment, not the plain one
     * from the superclass.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Returns the wrapper, not the host context, and null before the first attach.
     */
    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is used only when getFragmentFactory returns null.
        final ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching passes only when no wrapper exists yet or findActivity gives this same
        // activity for it.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }
}
