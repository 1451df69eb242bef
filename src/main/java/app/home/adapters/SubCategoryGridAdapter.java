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
 * Binds sub-category product records into grid cells showing a name, a price and a cover image,
 * using one of two cell layouts for the whole list. The layout comes from the viewType given to
 * the constructor, not from the per-row view type RecyclerView passes in, so every cell shares one
 * layout. Cover images load through Glide from a fixed storage base address plus the record's
 * cover path. Each cell's click goes to a SubCategoryDetailClickListener holding this adapter and
 * the position.
 */
public final class SubCategoryGridAdapter extends RecyclerView.Adapter<SubCategoryGridAdapter.SubCategoryGridViewHolder> {

  public final Context context;
  public final ArrayList<Data> items;
  /**
   * 0 selects the fashion sub-category cell layout; any other value selects the vertical item
   * layout.
   */
  public final int viewType;

  public SubCategoryGridAdapter(Context context, ArrayList<Data> list, int viewType) {
    this.context = context;
    this.items = list;
    this.viewType = viewType;
    // The resulting list is not kept.
    kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{
        R.drawable.laptop,
        R.drawable.mobiles,
        R.drawable.fashion,
        R.drawable.fashion_beauty,
        R.drawable.mobiles
    });
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public SubCategoryGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView;
    // The method's own viewType parameter is ignored; getItemViewType is not overridden, so
    // RecyclerView passes 0 here in any case.
    if (this.viewType == 0) {
      itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_fragment_sub_categories_fashion, parent, false);
    } else {
      itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.fashion_sub_categories_vertical_item, parent, false);
    }
    return new SubCategoryGridViewHolder(itemView);
  }

  @Override public void onBindViewHolder(SubCategoryGridViewHolder holder, int position) {
    holder.nameView.setText(items.get(position).getName());
    holder.priceView.setText(items.get(position).getPrice());
    if (!TextUtils.isEmpty(items.get(position).getCover())) {
      String imageLink = "https://store.example/storage/" + items.get(position).getCover();
      // Null or empty covers skip this branch and load the placeholder drawable directly.
      com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> builder = com.bumptech.glide.Glide.with(context).load(imageLink).placeholder(R.drawable.background_filled_box);
      builder.into(holder.imageView);
    } else {
      com.bumptech.glide.Glide.with(context).load(R.drawable.background_filled_box).into(holder.imageView);
    }
    holder.itemView.setOnClickListener(new SubCategoryDetailClickListener(this, position));
  }

  public static final class SubCategoryGridViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public TextView priceView;
    public ImageView imageView;

    /**
     * Both layouts have to supply tv_name, tv_price and iv_item, because this holder looks them up
     * the same way for either.
     */
    public SubCategoryGridViewHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.tv_name);
      priceView = itemView.findViewById(R.id.tv_price);
      imageView = itemView.findViewById(R.id.iv_item);
    }
  }
}
