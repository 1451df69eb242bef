// Stands in for androidx.hilt.lifecycle.HiltViewModelFactory (androidx.hilt 1.0.0-alpha, not served).
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * View models whose class name is a key of the map come from that key's assisted factory, given
 * the view model's SavedStateHandle; every other class goes to the delegate.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final SavedStateViewModelFactory delegate;
    private final Map<String, ? extends Provider<? extends ViewModelAssistedFactory<?>>> factories;
    private final AbstractSavedStateViewModelFactory assisted;

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, SavedStateViewModelFactory delegate,
                                Map<String, ? extends Provider<? extends ViewModelAssistedFactory<?>>> factories) {
        this.delegate = delegate;
        this.factories = factories;
        this.assisted = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @SuppressWarnings("unchecked")
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                return (T) factories.get(modelClass.getCanonicalName()).get().create(handle);
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factories.containsKey(modelClass.getCanonicalName())
                ? assisted.create(modelClass) : delegate.create(modelClass);
    }
}
