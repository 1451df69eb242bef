/*
 * Shows the products of a subcategory as rows with image, name and price. Each row's taps go to
 * ProductsClickListener together with this adapter and the row position. The view holder caches
 * its views when it is created.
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
import com.elvolin.buyerapp.model.subCategories.Data;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
  /**
   * Read by position on every bind. The adapter stores the given list reference itself.
   */
  public final ArrayList<Data> products;
  public final Context context;

  public ProductAdapter(@NotNull Context context, @NotNull ArrayList<Data> list) {
    super();

    this.context = context;
    this.products = list;
  }

  @NotNull
  @Override
  public ProductViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_products, parent, false);
    return new ProductViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NotNull ProductViewHolder holder, int position) {
    com.bumptech.glide.RequestBuilder glide;
    if (!TextUtils.isEmpty(products.get(position).getCover())) {
      // A non-empty cover loads from the storage prefix, with the filled-box drawable shown
      // meanwhile. A null or empty cover loads that drawable instead, so a recycled row never
      // shows the previous product's image.
      String imagePath = "https://shop.example/storage/" + products.get(position).getCover();
      glide = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(imagePath).placeholder(R.drawable.background_filled_box);
    } else {
      glide = com.bumptech.glide.Glide.with(context).load(R.drawable.background_filled_box);
    }
    glide.into(holder.image);

    holder.name.setText(products.get(position).getName());
    // The price string is shown exactly as received, with no parsing or currency formatting.
    holder.price.setText(products.get(position).getPrice());

    // A new listener is set on every bind and replaces the one from the row's previous position.
    holder.itemView.setOnClickListener((View.OnClickListener)(new ProductsClickListener(this, position)));

    }

  @Override
  public int getItemCount() {
    return products.size();
  }

  public static final class ProductViewHolder extends RecyclerView.ViewHolder {

    public TextView name;
    public ImageView image;
    public TextView price;

    public ProductViewHolder(@NotNull View itemView) {
      super(itemView);


      this.name = itemView.findViewById(R.id.tv_name);
      this.image = itemView.findViewById(R.id.iv_item);
      this.price = itemView.findViewById(R.id.tv_price);
    }
  }
}
