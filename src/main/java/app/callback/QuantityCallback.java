package app.callback;

public interface QuantityCallback {
    /**
     * A quantity was picked: the quantity, the row position or unit, and the cart item id (-1
     * when the item is not in the cart yet).
     */
    void onQuantitySelected(String quantity, int position, long cartItemId);
}
