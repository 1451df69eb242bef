package app.cart.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.elvolin.buyerapp.ui.my_cart.MyCartFragment;


import app.hilt.components.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import app.hilt.components.FragmentComponentManager;
import app.hilt.components.FragmentContextWrapper;
import app.hilt.core.ComponentManager;

/**
 * Hilt-generated base version of [MyCartFragment]
 *
 * Expected responsibilities:
 *
 * 1. Fragment scoped injections (passed to [CartEntryPoint])
 * 2. provide default view-model creation logic
 */
public abstract class CartFragmentBase extends Fragment implements ComponentManager<Object> {

    /**
     * Leaves the layout unset; only the other constructor passes a layout id to the superclass.
     */
    public CartFragmentBase() {
    }

    /**
     * Constructor with the layout id parameter
     */
    public CartFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Context wrapper created on the first attach; non-null once the fragment has been injected
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the unsynchronized null check in generatedComponent() sees a fully built manager written by
     * another thread.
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
     * Runs its body only once per instance: later attaches find componentContext set, so they skip
     * both wrapping and injection.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new FragmentContextWrapper(baseContext, this);
            ((CartEntryPoint) generatedComponent()).injectCart((MyCartFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, not the host context, and null before the first attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        // Used only when getFragmentFactory returns null for this fragment.
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }
}
