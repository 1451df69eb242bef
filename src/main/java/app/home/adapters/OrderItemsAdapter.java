/*
 * Lists the products inside one order, each row showing the product image, the product name and
 * the order's name, with a divider between rows. The order is passed once to the constructor, so
 * every row shows the same description. The view holder looks up its views once, when it is
 * created, and each bind reuses them.
 */
package app.home.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.myOrders.OrderStatus;
import com.elvolin.buyerapp.model.parentChildData.Products;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.OrderItemViewHolder> {
  public final OrderStatus order;
  public final ArrayList<Products> list;
  public final Context context;

  public OrderItemsAdapter(
          @NotNull Context context,
          @NotNull ArrayList<Products> list,
          @NotNull OrderStatus order) {
    super();

    this.context = context;
    this.list = list;
    this.order = order;
  }

  @NotNull
  @Override
  public OrderItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orders, parent, false);
    return new OrderItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NotNull OrderItemViewHolder holder, int position) {
      // A non-empty cover loads from the storage prefix with the filled-box drawable as
      // placeholder. Otherwise that drawable is loaded directly, which replaces any image left
      // from a recycled row.
      com.bumptech.glide.RequestBuilder glide;
    if (!TextUtils.isEmpty(list.get(position).getCover())) {
      String imagePath = "https://shop.example/storage/" + list.get(position).getCover();
      glide = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(imagePath).placeholder(R.drawable.background_filled_box);
    } else {
      glide = com.bumptech.glide.Glide.with(context).load(R.drawable.background_filled_box);
    }
    glide.into(holder.image);

    holder.name.setText(list.get(position).getName());
    holder.description.setText(order.getName());

    // The divider is reset to visible on every bind because a recycled holder may have had it
    // hidden. With three products, positions 0 and 1 keep it and position 2 hides it, so no line
    // sits under the last row.
    holder.divider.setVisibility(View.VISIBLE);



    if (position == list.size() - 1) {
      holder.divider.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  public static final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public ImageView image;
    public TextView description;
    public View divider;

    public OrderItemViewHolder(@NotNull View itemView) {
      super(itemView);

      this.name = itemView.findViewById(R.id.tv_name);
      this.image = itemView.findViewById(R.id.iv_item);
      this.description = itemView.findViewById(R.id.tv_description);
      this.divider = itemView.findViewById(R.id.devider);
    }
  }
}
