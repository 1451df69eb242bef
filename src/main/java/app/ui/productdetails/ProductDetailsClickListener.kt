package app.ui.productdetails

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.ui.MainActivity
import kotlinx.coroutines.launch

/**
 * kind picks the action, 0 to 8, and item is cast to ProductDetailsFragment for every action; any
 * other kind does nothing.
 */
class ProductDetailsClickListener(private val kind: Int, private val item: Any) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind) {
            // The tab indicator uses INVISIBLE to keep its space in the layout, while the detail
            // panels use GONE.
            0 -> {
                // show overview tab
                (item as ProductDetailsFragment).rootView.findViewById<View>(R.id.view_overview).visibility = View.VISIBLE
                (item as ProductDetailsFragment).rootView.findViewById<View>(R.id.view_specification).visibility = View.INVISIBLE
                (item as ProductDetailsFragment).rootView.findViewById<RelativeLayout>(R.id.rl_overview_details).visibility = View.VISIBLE
                (item as ProductDetailsFragment).rootView.findViewById<RelativeLayout>(R.id.rl_specification_details).visibility = View.GONE
            }
            1 -> {
                // show specification tab
                (item as ProductDetailsFragment).rootView.findViewById<View>(R.id.view_overview).visibility = View.INVISIBLE
                (item as ProductDetailsFragment).rootView.findViewById<View>(R.id.view_specification).visibility = View.VISIBLE
                (item as ProductDetailsFragment).rootView.findViewById<RelativeLayout>(R.id.rl_overview_details).visibility = View.GONE
                (item as ProductDetailsFragment).rootView.findViewById<RelativeLayout>(R.id.rl_specification_details).visibility = View.VISIBLE
            }
            2 -> {
                // increment quantity
                if ((item as ProductDetailsFragment).quantity<11){
                    // The cast in the check smart-casts item, so it is used without casting here.
                    item.quantity+=1
                    item.rootView.findViewById<TextView>(R.id.tv_qty).text = item.quantity.toString()
                }
            }
            3 -> {
                // decrement quantity
                if ((item as ProductDetailsFragment).quantity>1){
                    item.quantity-=1
                    item.rootView.findViewById<TextView>(R.id.tv_qty).text = item.quantity.toString()
                }
            }
            4 -> {
                // toggle quantity popup
                if ((item as ProductDetailsFragment).rootView.findViewById<RelativeLayout>(R.id.rl_quantity_popup).visibility==View.VISIBLE){
                    item.rootView.findViewById<RelativeLayout>(R.id.rl_quantity_popup).visibility = View.GONE
                    item.rootView.findViewById<View>(R.id.view_popup).visibility = View.GONE
                }else{
                    item.rootView.findViewById<RelativeLayout>(R.id.rl_quantity_popup).visibility = View.VISIBLE
                    item.rootView.findViewById<View>(R.id.view_popup).visibility = View.VISIBLE
                }
            }
            5 -> {
                // quantity selected
                (item as ProductDetailsFragment).rootView.findViewById<RelativeLayout>(R.id.rl_quantity_popup).visibility = View.GONE
                item.rootView.findViewById<View>(R.id.view_popup).visibility = View.GONE
            }
            6 -> {
                // add to cart
                val cartItem = (item as ProductDetailsFragment).toCartItem()
                // viewModelScope cancels the insert if the view model is cleared; the new id comes
                // back through viewModel.cartItemId.
                item.viewModel.viewModelScope.launch {
                    InsertIntoCartCoroutine(item.viewModel,cartItem).invoke()
                }
            }
            7 -> {
                // hide added-to-cart popup
                (item as ProductDetailsFragment).rootView.findViewById<RelativeLayout>(R.id.rlAddedToCart).visibility = View.GONE
            }
            8 -> {
                // show my cart
                ((item as ProductDetailsFragment).activity as MainActivity).hideBottomNavigation()
                (item.activity as MainActivity)
                    .navController.navigate(R.id.navigation_my_cart)
            }
        }
    }

}
