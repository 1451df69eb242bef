/*
 * Reacts to each emission of cart items by switching the fragment between its empty-cart layout
 * and its main layout. For a non-empty list, it binds the items to a RecyclerView and writes
 * derived values back onto the fragment: totalPrice, totalPriceQuantity, productId and quantity.
 * The quantity-weighted total is then used for every price label. Every view lookup goes through
 * fragment.getRootView(), so the fragment's root view must already exist when data arrives.
 */
package app.cart.hilt

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.buyerapp.R
import app.cart.dao.CartItem
import app.home.adapters.CartAdapter
import com.elvolin.buyerapp.ui.my_cart.MyCartFragment

class CartItemsObserver(val fragment: MyCartFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast is unchecked, and a null emission is allowed through; both null and an empty
        // list fall to the empty-cart branch.
        val items: List<CartItem>? = t as List<CartItem>?
        if (items != null && items.size > 0) {
            fragment.getRootView().findViewById<ConstraintLayout>(R.id.layout_empty_cart).visibility = View.GONE
            fragment.getRootView().findViewById<ConstraintLayout>(R.id.layout_cart_main).visibility = View.VISIBLE

            // The emitted list must be an ArrayList at runtime for this cast to succeed, and the
            // fragment is passed as both of the adapter's last two arguments.
            val adapter = CartAdapter(fragment.componentContext as Context, items as ArrayList<CartItem>, fragment, fragment)
            val layoutManager = LinearLayoutManager(fragment.componentContext, RecyclerView.VERTICAL, false)
            fragment.getRootView().findViewById<RecyclerView>(R.id.rv_shop_now).layoutManager = layoutManager
            fragment.getRootView().findViewById<RecyclerView>(R.id.rv_shop_now).adapter = adapter
            fragment.getRootView().findViewById<RecyclerView>(R.id.rv_shop_now).isNestedScrollingEnabled = false
            fragment.getRootView().findViewById<RecyclerView>(R.id.rv_shop_now).setHasFixedSize(false)

            fragment.getRootView().findViewById<View>(R.id.view_rv).visibility = View.VISIBLE

            var tempPrice = 0.0
            // This sums unit prices and ignores quantity, so two rows priced 10.0 give "20.0"
            // whatever their quantities.
            for (i in adapter.items.indices) {
                tempPrice += adapter.items[i].price.toDouble()
            }
            fragment.totalPrice = tempPrice.toString()

            // This is the total weighted by each row's ordered quantity. The same items give
            // 2*10.0 + 3*10.0 = "50.0", and it is the figure every price label shows.
            var tempPriceQuantity = 0.0
            for (i in adapter.items.indices) {
                // Each orderedQuantity must parse as a whole number through toInt(), while price
                // is parsed as a Double.
                tempPriceQuantity += adapter.items[i].orderedQuantity.toInt() * adapter.items[i].price.toDouble()
            }
            fragment.totalPriceQuantity = tempPriceQuantity.toString()

            // Comma-separated product ids of all cart items
            var tempProductId = ""
            for (i in adapter.items.indices) {
                // The first id is taken as it is, and each later id is appended after a comma, so
                // ids 7 and 9 give "7,9". A single item gives just its id.
                tempProductId =
                    if (TextUtils.isEmpty(tempProductId))
                        adapter.items[i].productId
                    else
                        StringBuilder(tempProductId).append(",").append(adapter.items[i].productId).toString()
            }
            fragment.productId = tempProductId

            // Comma-separated ordered quantities, in the same order as the product ids
            var tempQuantity = ""
            for (i in adapter.items.indices) {
                // This list is built the same way, so position n here pairs with position n in
                // productId; quantities 2 and 3 give "2,3".
                tempQuantity =
                    if (TextUtils.isEmpty(tempQuantity))
                        adapter.items[i].orderedQuantity
                    else
                        StringBuilder(tempQuantity).append(",").append(adapter.items[i].orderedQuantity).toString()
            }
            fragment.quantity = tempQuantity
            // All four labels show the quantity-weighted total, never the plain totalPrice.
            fragment.getRootView().findViewById<TextView>(R.id.tv_price_sub_total).setText("৳ " + fragment.totalPriceQuantity)
            fragment.getRootView().findViewById<TextView>(R.id.tv_price_delivered_to).setText("৳ " + fragment.totalPriceQuantity)
            fragment.getRootView().findViewById<TextView>(R.id.tv_price_total).setText("৳ " + fragment.totalPriceQuantity)
            fragment.getRootView().findViewById<TextView>(R.id.btnText).setText("Buy items for ৳ " + fragment.totalPriceQuantity)
        } else {
            // The fields set on the fragment are not reset here, so they keep whatever values an
            // earlier non-empty emission wrote.
            fragment.getRootView().findViewById<ConstraintLayout>(R.id.layout_empty_cart).visibility = View.VISIBLE
            fragment.getRootView().findViewById<ConstraintLayout>(R.id.layout_cart_main).visibility = View.GONE
            fragment.getRootView().findViewById<View>(R.id.view_rv).visibility = View.GONE
        }
    }

}
