/*
 * Binds each order to a row showing its number, its creation date reformatted for display and a
 * nested vertical list of its products. The product list is built by an OrderItemsAdapter that
 * also receives the order status. A details tap goes to OrderDetailsClickListener with this row's
 * position.
 */
package app.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.buyerapp.R
import com.elvolin.buyerapp.model.myOrders.MyOrdersData
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlinx.android.synthetic.main.item_my_order.view.*

class MyOrdersAdapter(
    @JvmField val context: Context,
    @JvmField val orders: ArrayList<MyOrdersData>
) : RecyclerView.Adapter<MyOrdersAdapter.OrderViewHolder>() {

    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val data = orders[position]
        holder.itemView.orderNumber.text = "Order ${data.id.toString()}"
        @SuppressLint("SimpleDateFormat") val inputFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        @SuppressLint("SimpleDateFormat") val outputFormat =
            SimpleDateFormat("E, dd MM, yyyy")
        /**
         * created_at must match "yyyy-MM-dd HH:mm:ss", or parse throws ParseException and binding
         * fails. Both formats are rebuilt on every bind and use the default locale.
         */
        val date = inputFormat.parse(data.created_at)
        /**
         * The output gives the abbreviated weekday, then the two-digit day and the two-digit month
         * number, then the four-digit year.
         */
        val formattedDate = outputFormat.format(date)
        holder.itemView.orderDate.text = formattedDate
        /**
         * A fresh nested adapter and layout manager are set on every bind, so a recycled row never
         * keeps the previous order's products.
         */
        val orderItemsAdapter = OrderItemsAdapter(holder.itemView.context, data.products, data.order_status)
        holder.itemView.rvItems.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
        holder.itemView.rvItems.adapter = orderItemsAdapter
        holder.itemView.viewDetails.setOnClickListener(OrderDetailsClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_my_order, parent, false)
        return OrderViewHolder(v)
    }

    override fun getItemCount(): Int { return orders.size }
}
