/*
 * Lazily builds the dependency component for CategoriesFragment and injects the fragment from it
 * on first attach. Either onAttach overload calls inject, which wraps the host context in a
 * FragmentContextWrapper, keeps it as the context that getContext returns, and injects through
 * CategoriesFragmentInjector.
 */
package app.categories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.elvolin.buyerapp.ui.categories.CategoriesFragment;


import app.hilt.components.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import app.hilt.components.FragmentComponentManager;
import app.hilt.components.FragmentContextWrapper;
import app.hilt.core.ComponentManager;

@SuppressWarnings("unused")
public abstract class CategoriesFragmentBase extends Fragment implements ComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public CategoriesFragmentBase() {
    }

    public CategoriesFragmentBase(int layout) {
        super(layout);
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside stops two threads that both saw null from each building a manager.
        if (componentManager == null) {

            synchronized (componentManagerLock) {

                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {

        // The null check makes injection run once per instance; both onAttach overloads call
        // inject, so a second attach keeps the first wrapper and does not inject again.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((CategoriesFragmentInjector) generatedComponent()).inject((CategoriesFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the host context, so this is null until onAttach has
        // run.
        return contextWrapper;
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inf = super.onGetLayoutInflater(bundle);
        return inf.from(new FragmentContextWrapper(inf, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment was attached before and the new activity differs from the one
        // behind the existing wrapper.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }
}
