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
 * Lists sub-category records as rows showing a name and, when a cover path is set, a Glide-loaded
 * cover image. Views are looked up from the row's itemView on every bind rather than cached in the
 * holder.
 */
public final class SubCategoryListAdapter extends RecyclerView.Adapter<SubCategoryListAdapter.SubCategoryListViewHolder> {

  public final Context context;
  public final ArrayList<Data> items;
  public final String mainSlug;

  public SubCategoryListAdapter(Context context, ArrayList<Data> list, String mainSlug) {
    this.context = context;
    this.items = list;
    this.mainSlug = mainSlug;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public SubCategoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(
        R.layout.item_fragment_sub_categories, parent, false
    );
    return new SubCategoryListViewHolder(itemView);
  }

  @Override public void onBindViewHolder(SubCategoryListViewHolder holder, int position) {
    Data data = items.get(position);
    // With a null or empty cover, no image request is made and the image view is left unchanged.
    if (!TextUtils.isEmpty(data.getCover())) {
      String imageLink = "https://store.example/storage/" + data.getCover();
      // Glide takes the image view's own context here, not the adapter's stored context.
      com.bumptech.glide.Glide.with(((ImageView) holder.itemView.findViewById(R.id.iv_item))
          .getContext())
          .load(imageLink)
          .into((ImageView) holder.itemView.findViewById(R.id.iv_item));
    }
    TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
    tv_name.setText(data.getName());
    // Clicks go to SubCategoryListClickListener with the position captured at bind time.
    holder.itemView.setOnClickListener(new SubCategoryListClickListener(this, position));
  }

  /**
   * Holds no view fields; onBindViewHolder finds tv_name and iv_item again on each bind.
   */
  public static final class SubCategoryListViewHolder extends RecyclerView.ViewHolder {
    public SubCategoryListViewHolder(View itemView) {
      super(itemView);
    }
  }
}
