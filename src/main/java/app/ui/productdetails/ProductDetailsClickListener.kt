/*
 * Routes taps on the product details screen to one of nine actions chosen by kind: switching
 * between the overview and specification tabs, changing the quantity, showing or hiding the
 * quantity popup and the added-to-cart banner, adding the product to the cart, and opening the
 * cart. Views are looked up in fragment.rootView on every tap rather than kept, and the quantity
 * lives in fragment.quantity, so later reads of fragment.quantity, such as toCartItem, see each
 * change made here. Adding to cart builds the item from the fragment and runs the insert in the
 * view model's coroutine scope.
 */
package app.ui.productdetails

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.ui.MainActivity
import kotlinx.coroutines.launch

/**
 * kind picks the action, 0 to 8, on fragment; any other kind does nothing.
 */
class ProductDetailsClickListener(private val kind: Int, private val fragment: ProductDetailsFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind) {
            // The tab indicator uses INVISIBLE to keep its space in the layout, while the detail
            // panels use GONE.
            0 -> {
                // show overview tab
                fragment.rootView.findViewById<View>(R.id.view_overview).visibility = View.VISIBLE
                fragment.rootView.findViewById<View>(R.id.view_specification).visibility = View.INVISIBLE
                fragment.rootView.findViewById<RelativeLayout>(R.id.rl_overview_details).visibility = View.VISIBLE
                fragment.rootView.findViewById<RelativeLayout>(R.id.rl_specification_details).visibility = View.GONE
            }
            1 -> {
                // show specification tab
                fragment.rootView.findViewById<View>(R.id.view_overview).visibility = View.INVISIBLE
                fragment.rootView.findViewById<View>(R.id.view_specification).visibility = View.VISIBLE
                fragment.rootView.findViewById<RelativeLayout>(R.id.rl_overview_details).visibility = View.GONE
                fragment.rootView.findViewById<RelativeLayout>(R.id.rl_specification_details).visibility = View.VISIBLE
            }
            // Quantity only rises while below 11, so from 10 it becomes 11 and further taps do
            // nothing; the label is rewritten only when the value changes.
            2 -> {
                // increment quantity
                if (fragment.quantity<11){
                    fragment.quantity+=1
                    fragment.rootView.findViewById<TextView>(R.id.tv_qty).text = fragment.quantity.toString()
                }
            }
            3 -> {
                // decrement quantity
                if (fragment.quantity>1){
                    fragment.quantity-=1
                    fragment.rootView.findViewById<TextView>(R.id.tv_qty).text = fragment.quantity.toString()
                }
            }
            // The popup and view_popup are shown and hidden together, and only the popup's own
            // visibility decides the toggle, so INVISIBLE counts as hidden and a tap shows both.
            4 -> {
                // toggle quantity popup
                if (fragment.rootView.findViewById<RelativeLayout>(R.id.rl_quantity_popup).visibility==View.VISIBLE){
                    fragment.rootView.findViewById<RelativeLayout>(R.id.rl_quantity_popup).visibility = View.GONE
                    fragment.rootView.findViewById<View>(R.id.view_popup).visibility = View.GONE
                }else{
                    fragment.rootView.findViewById<RelativeLayout>(R.id.rl_quantity_popup).visibility = View.VISIBLE
                    fragment.rootView.findViewById<View>(R.id.view_popup).visibility = View.VISIBLE
                }
            }
            // This branch only closes the popup and view_popup; it does not change
            // fragment.quantity.
            5 -> {
                // quantity selected
                fragment.rootView.findViewById<RelativeLayout>(R.id.rl_quantity_popup).visibility = View.GONE
                fragment.rootView.findViewById<View>(R.id.view_popup).visibility = View.GONE
            }
            // toCartItem runs on the tapping thread before the coroutine starts, so the item
            // carries the quantity shown at the moment of the tap.
            6 -> {
                // add to cart
                val cartItem = fragment.toCartItem()
                // viewModelScope cancels the insert if the view model is cleared; the new id comes
                // back through viewModel.cartItemId.
                fragment.viewModel.viewModelScope.launch {
                    InsertIntoCartCoroutine(fragment.viewModel,cartItem).invoke()
                }
            }
            7 -> {
                // hide added-to-cart popup
                fragment.rootView.findViewById<RelativeLayout>(R.id.rlAddedToCart).visibility = View.GONE
            }
            // The cast throws if the fragment's activity is not a MainActivity; the bottom
            // navigation is hidden before moving to the cart destination.
            8 -> {
                // show my cart
                (fragment.activity as MainActivity).hideBottomNavigation()
                (fragment.activity as MainActivity)
                    .navController.navigate(R.id.navigation_my_cart)
            }
        }
    }

}
