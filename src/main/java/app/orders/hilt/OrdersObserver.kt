/*
 * Binds each non-empty MyOrdersResponse emission to the activity's orders RecyclerView, building a
 * fresh adapter and vertical linear layout manager every time.
 */
package app.orders.hilt

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.buyerapp.R
import app.home.adapters.MyOrdersAdapter
import com.elvolin.buyerapp.model.myOrders.MyOrdersResponse
import com.elvolin.buyerapp.ui.my_orders.MyOrdersActivity

class OrdersObserver(val activity: MyOrdersActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null response, null data or an empty data list changes nothing, so the list keeps
        // whatever it last showed.
        val ordersResponse = t as MyOrdersResponse?
        if (ordersResponse != null && ordersResponse.data!=null && ordersResponse.data!!.size > 0) {

            val adapter = MyOrdersAdapter(activity,ordersResponse.data!!)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            activity.findViewById<RecyclerView>(R.id.rv_orders).layoutManager = layoutManager
            activity.findViewById<RecyclerView>(R.id.rv_orders).adapter = adapter
        }
    }

}
