/*
 * Gives the account screen's fragment a dependency component, a wrapped context and field
 * injection. On either onAttach overload, injectIfNeeded runs once: it wraps the host context in a
 * FragmentContextWrapper and asks the lazily built component, cast to MyAccountEntryPoint, to
 * inject the fragment cast to MyAccountFragment. After that, getContext and the layout inflater
 * both hand out the wrapped context. DefaultViewModelFactories supplies the default ViewModel
 * factory when it returns one.
 */
package app.account.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elvolin.buyerapp.ui.my_account.MyAccountFragment;

import app.hilt.components.FragmentComponentManager;

import app.hilt.components.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import app.hilt.components.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class MyAccountBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public MyAccountBaseFragment() {
        super();
    }

    public MyAccountBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // Returns the wrapper built in injectIfNeeded rather than the host context, so this is
        // null until the first attach has run.
        return contextWrapper;
    }

    // Falls back to the default factory when none is provided
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Stays null until the first attach, and a non-null value marks that injection has already
     * happened.
     */
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so that the unlocked first check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The check fails only when a wrapper already exists and its activity differs from the one
        // now attaching, which means the fragment instance was reattached to a different activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a new inflater over a FragmentContextWrapper made from the parent inflater and
        // this fragment, so views inflated through it get the wrapped context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    // Wraps the context and injects the fragment on the first attach only
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Calls super.getContext() because this class's own getContext returns the wrapper,
            // which is still null at this point.
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            MyAccountEntryPoint entryPoint = (MyAccountEntryPoint)generatedComponent();
            // Throws ClassCastException if the concrete subclass is not MyAccountFragment.
            MyAccountFragment fragment = (MyAccountFragment) this;
            entryPoint.inject(fragment);
        }
    }
}
