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

import java.util.ArrayList;

/**
 * Binds sub-category product records into recommended rows showing a cover image, a name and a
 * price. Cover images load through Glide from a fixed storage base address plus the record's cover
 * path, with a filled box drawable as placeholder. Each row's click builds a
 * FeaturedProductClickListener from this adapter and the row position.
 */
public final class RecommendedAdapter extends RecyclerView.Adapter<RecommendedAdapter.RecommendedViewHolder> {

  public final Context context;
  public final ArrayList<Data> items;

  public RecommendedAdapter(Context context, ArrayList<Data> list) {
    this.context = context;
    this.items = list;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public RecommendedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended, parent, false);
    return new RecommendedViewHolder(view);
  }

  @Override public void onBindViewHolder(RecommendedViewHolder holder, int position) {
    // TextUtils.isEmpty counts null and "" alike, and both load the placeholder drawable itself
    // instead of a remote image.
    if (!TextUtils.isEmpty(items.get(position).getCover())) {
      String imageLink = "https://store.example/storage/" + items.get(position).getCover();
      // Glide.with on the adapter's context ties the request to that context's lifecycle, and the
      // placeholder shows while the remote image loads.
      com.bumptech.glide.Glide.with(context).load(imageLink).placeholder(R.drawable.background_filled_box).into(holder.imageView);
    } else {
      com.bumptech.glide.Glide.with(context).load(R.drawable.background_filled_box).into(holder.imageView);
    }
    holder.nameView.setText(items.get(position).getName());
    holder.priceView.setText(items.get(position).getPrice());
    holder.itemView.setOnClickListener(new FeaturedProductClickListener(this, position));
  }

  public static final class RecommendedViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public ImageView imageView;
    public TextView priceView;

    /**
     * tv_name, iv_item and tv_price must exist in the recommended item layout; findViewById
     * otherwise returns null and the later setText or image load fails.
     */
    public RecommendedViewHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.tv_name);
      imageView = itemView.findViewById(R.id.iv_item);
      priceView = itemView.findViewById(R.id.tv_price);
    }
  }
}
