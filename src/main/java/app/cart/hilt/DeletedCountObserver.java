package app.cart.hilt;

import androidx.lifecycle.Observer;

/**
 * Observer that accepts the value without acting on it
 */
public final class DeletedCountObserver<T> implements Observer<Integer> {
    /**
     * Shared instance; onChanged ignores every value, including null.
     */
    public static final DeletedCountObserver INSTANCE = new DeletedCountObserver();

    @Override
    public void onChanged(Integer integer) {
    }
}
