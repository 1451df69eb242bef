/*
 * Lists the products of one order, each row showing the product image, the name and a line total
 * of unit price times ordered quantity. The view holder fills the image and name, and the adapter
 * then writes the computed total into the price field.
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
import com.elvolin.buyerapp.model.parentChildData.Products;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.OrderDetailsViewHolder> {
  /**
   * Products read by position on each bind. Each one must carry a price string and a pivot with a
   * quantity.
   */
  public final ArrayList<Products> list;

  public OrderDetailsAdapter(@NotNull Context context, @NotNull ArrayList<Products> list) {
    super();

    this.list = list;
  }

  @NotNull
  @Override
  public OrderDetailsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_details, parent, false);
    return new OrderDetailsViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NotNull OrderDetailsViewHolder holder, int position) {
    final Products product = list.get(position);
    holder.bindData(product);

    // The price must be a decimal string, since Float.parseFloat throws on null or non-numeric
    // text. For price "12.5" and quantity 3 the total is 37.5; String.valueOf writes whole totals
    // with a trailing ".0", as in 40.0.
    float total = Float.parseFloat(product.getPrice()) * product.getPivot().getQuantity();

    View itemView = holder.itemView;
    ((TextView) itemView.findViewById(R.id.tv_price)).setText(String.valueOf(total));
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  public static final class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
    public OrderDetailsViewHolder(@NotNull View itemView) {
      super(itemView);
    }

    public void bindData(@NotNull Products data) {
      // With a non-empty cover the image loads from the storage prefix plus the cover path,
      // showing the filled-box drawable until it arrives. A null or empty cover loads that
      // drawable itself, so a recycled row never keeps an old picture.
      com.bumptech.glide.RequestBuilder glide;
      if (!TextUtils.isEmpty(data.getCover())) {
        String imagePath = "https://shop.example/storage/" + data.getCover();
        glide = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(imagePath).placeholder(R.drawable.background_filled_box);
      } else {
        glide = com.bumptech.glide.Glide.with(itemView.getContext()).load(R.drawable.background_filled_box);
      }
      glide.into((ImageView)itemView.findViewById(R.id.iv_item));
      ((TextView)itemView.findViewById(R.id.tv_name)).setText(data.getName());

    }
  }
}
