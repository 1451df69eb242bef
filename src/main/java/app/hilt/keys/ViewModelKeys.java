package app.hilt.keys;

import java.util.Set;

import r.o.b0;

/**
 * Same shape as MultiBindingKeys, but the two interfaces share no type.
 */
public interface ViewModelKeys {
    /**
     * Each element is a b0.b; implementations decide what the set holds.
     */
    Set<b0.b> getKeys();
}
