package app.hilt.keys;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

/**
 * Same shape as ViewModelKeys, but the two interfaces share no type.
 */
public interface MultiBindingKeys {
    /**
     * Each element is a ViewModelProvider.Factory; implementations decide what the set holds.
     */
    Set<ViewModelProvider.Factory> getKeys();
}
