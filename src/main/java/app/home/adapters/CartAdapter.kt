/*
 * Shows cart items in a RecyclerView. Each row has a cover image, a name, a line total, a quantity
 * and a nested horizontal quantity picker. Every bind looks its views up again and attaches new
 * listeners that carry the row position. Removal goes to CartRemoveClickListener, and quantity
 * picks go through a QuantityAdapter to the QuantityCallback passed in. Captured positions stay
 * correct only while items is unchanged or the rows are rebound.
 */
package app.home.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.QuantityCallback
import app.callback.CartItemRemoveCallback
import app.cart.dao.CartItem
import com.elvolin.buyerapp.R
import com.bumptech.glide.Glide
import java.util.ArrayList

class CartAdapter(
    val context: Context,
    @JvmField val items: ArrayList<CartItem>,
    @JvmField val listener: CartItemRemoveCallback,
    val quantityView: QuantityCallback
) : RecyclerView.Adapter<CartAdapter.CartViewHolder>() {
    override fun getItemCount(): Int { return items.size }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val data = items[position]
        //Setting Images
        when {
            // A blank cover loads the placeholder drawable directly. Otherwise the cover is
            // appended to the storage base URL.
            !TextUtils.isEmpty(data.cover) -> {
                val imageUrl = "https://store.example/storage/${data.cover}"
                Glide.with(holder.itemView.context)
                    .load(imageUrl).placeholder(R.drawable.background_filled_box)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_item))
            }
            else -> {
                Glide.with(holder.itemView.context)
                    .load(R.drawable.background_filled_box)
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_item))
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = data.name
        // The line total is unit price times quantity; for example, 12.5 and "3" give 37.5. A
        // quantity that is not an integer string throws NumberFormatException.
        val price = data.price.toFloat() * data.orderedQuantity.toInt()
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = price.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_quantity).text = data.orderedQuantity
        holder.itemView.setOnClickListener(NoOpClickListener.INSTANCE)
        //Remove Item on Click
        holder.itemView.findViewById<View>(R.id.view_remove).setOnClickListener(CartRemoveClickListener(this, position))

        // A new QuantityAdapter is made on every bind with this row's quantity, position and item
        // id, so the picker reflects items as of this bind.
        val quantityAdapter = QuantityAdapter(holder.itemView.context, items[position].orderedQuantity, quantityView, position, items[position].id)
        val layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_quantity).layoutManager = layoutManager
        holder.itemView.findViewById<RecyclerView>(R.id.rv_quantity).adapter = quantityAdapter

        holder.itemView.findViewById<View>(R.id.view_quantity).setOnClickListener(QuantityToggleListener(holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_cart, parent, false)
        return CartViewHolder(v)
    }

    /**
     * Holds no view references, so onBindViewHolder finds each view by id on every bind.
     */
    class CartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
