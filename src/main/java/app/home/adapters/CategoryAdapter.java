/*
 * Binds a list of category records into RecyclerView rows, one row per record, each showing a
 * rounded cover image and a trimmed name. Cover images are fetched with Glide from a fixed storage
 * base address joined with the record's cover path, and rows without a cover show a placeholder
 * circle. Each row gets a CategorySlugListener built from this adapter and the row position, so
 * the click handler reads the record back from items.
 */
package app.home.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.buyerapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

  public final Context context;
  /**
   * Stored as passed in rather than copied, so changes the caller makes to the list show up here
   * once the adapter is notified.
   */
  public final ArrayList<com.elvolin.buyerapp.model.categories.Data> items;

  public CategoryAdapter(Context context, ArrayList<com.elvolin.buyerapp.model.categories.Data> list) {
    this.context = context;
    this.items = list;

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

  @Override public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories, parent, false);
    return new CategoryViewHolder(view);
  }

  @Override public void onBindViewHolder(CategoryViewHolder holder, int position) {
    // TextUtils.isEmpty treats both null and "" as no cover, so either case loads only the
    // placeholder drawable.
    if (!TextUtils.isEmpty(items.get(position).getCover())) {
      String imageLink = "https://store.example/storage/" + items.get(position).getCover();
      com.bumptech.glide.Glide.with(context).load(imageLink).placeholder(R.drawable.circle_green_unfilled).into(holder.imageView);
    } else {
      com.bumptech.glide.Glide.with(context).load(R.drawable.circle_green_unfilled).into(holder.imageView);
    }
    String name = items.get(position).getName();
    // A null name throws NullPointerException here, before any text is set on the row.
    if (name == null) {
      throw new NullPointerException();
    }
    // Trimming strips leading and trailing whitespace, so " Laptops " shows as "Laptops".
    holder.nameView.setText(kotlin.text.StringsKt.trim(name).toString());
    holder.itemView.setOnClickListener(new CategorySlugListener(this, position));
  }

  public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public RoundedImageView imageView;

    public CategoryViewHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.tv_name);
      imageView = itemView.findViewById(R.id.iv_category);
    }
  }
}
