package app.callback;

public interface CartItemRemoveCallback {
    /**
     * The id of the cart item whose remove control was tapped.
     */
    void onItemClicked(long cartItemId);
}
