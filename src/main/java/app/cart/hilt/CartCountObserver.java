package app.cart.hilt;

import r.o.t_2;

/**
 * Observer that accepts the value without acting on it
 */
public final class CartCountObserver<T> implements t_2<Integer> {
    /**
     * Shared instance; onChanged ignores every value, including null.
     */
    public static final CartCountObserver INSTANCE = new CartCountObserver();

    @Override
    public void onChanged(Integer integer) {
    }
}
