package app.ui.productdetails

import app.cart.dao.CartItem
import com.elvolin.buyerapp.ui.product_details.ProductDetailsViewModel

class InsertIntoCartCoroutine(private val model: ProductDetailsViewModel, private val cartItem: CartItem) {

    /**
     * Inserts the item into the cart repository and publishes the returned row id.
     */
    suspend operator fun invoke() {
        // The id is published only after the insert returns, so if the insert throws, cartItemId
        // keeps its earlier value.
        val cartItemId = model.cartRepository.insert(cartItem)
        model.cartItemId.value = cartItemId
    }
}
