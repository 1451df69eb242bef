/*
 * Shows a list of Data items as item_recommended rows in a RecyclerView. For each bound row, Glide
 * loads the cover from a fixed storage base URL followed by the item's cover path, or the
 * placeholder drawable when the cover is empty. The row then gets the item's name and price as
 * text and a SubCategoryClickListener built from the adapter and the row position. The list is
 * kept by reference, so its size and contents drive getItemCount and every bind.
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

import java.util.ArrayList;

public final class HomeRecommendedAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final ArrayList<Data> items;

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
    // TextUtils.isEmpty is true for both null and "", so either one falls to the placeholder
    // branch.
    if (!TextUtils.isEmpty(this.items.get(position).getCover())) {
      // The cover value is appended with no separator added, so a cover of "img/a.png" gives the
      // base followed directly by img/a.png.
      StringBuilder url = new StringBuilder("https://store.example/storage/");
      url.append(this.items.get(position).getCover());
      com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(url.toString()).placeholder(R.drawable.background_filled_box);
      request.into(itemViewHolder.coverView);
    } else {
      com.bumptech.glide.Glide.with(this.context).load(R.drawable.background_filled_box).into(itemViewHolder.coverView);
    }
    itemViewHolder.nameView.setText(this.items.get(position).getName());
    itemViewHolder.priceView.setText(this.items.get(position).getPrice());
    // The position is captured when the row is bound and passed to the listener together with this
    // adapter.
    itemViewHolder.itemView.setOnClickListener(new SubCategoryClickListener(this, position));
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row view itself.
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended, parent, false);
    return new ItemViewHolder(inflate);
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public int getItemCount() {
    return this.items.size();
  }

  public HomeRecommendedAdapter(Context context, ArrayList<Data> list) {
    this.context = context;
    this.items = list;
  }

  public static final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public ImageView coverView;
    public TextView priceView;

    public ItemViewHolder(View itemView) {
      super(itemView);
      this.nameView = itemView.findViewById(R.id.tv_name);
      this.coverView = itemView.findViewById(R.id.iv_item);
      this.priceView = itemView.findViewById(R.id.tv_price);
    }
  }
}
