package app.cart.hilt;

import com.elvolin.buyerapp.ui.my_cart.MyCartFragment;

/**
 * The injection entry point for [MyCartFragment]
 */
public interface CartEntryPoint {

    /**
     * Called from CartFragmentBase.initializeComponentContext, once per fragment instance.
     */
    void injectCart(MyCartFragment fragment);
}
