package app.hilt.keys;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

/**
 * Same shape as FragmentViewModelFactoryEntryPoint, but the two interfaces share no type.
 */
public interface ActivityViewModelFactoryEntryPoint {
    /**
     * Each element is a ViewModelProvider.Factory; implementations decide what the set holds.
     */
    Set<ViewModelProvider.Factory> getActivityViewModelFactory();
}
