/*
 * Fills a list with a constant twelve rows, each inflated from the nearby-shops item layout. No
 * data from the constructor reaches the rows, and binding leaves each row as it was inflated.
 */
package app.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.buyerapp.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class NearbyShopsAdapter extends RecyclerView.Adapter<NearbyShopsAdapter.NearbyShopViewHolder> {
  public NearbyShopsAdapter(@NotNull Context context, @NotNull ArrayList<String> list, int view) {
    super();

    Integer[] images = new Integer[5];
    images[0] = R.drawable.laptop;
    images[1] = R.drawable.mobiles;
    images[2] = R.drawable.fashion;
    images[3] = R.drawable.fashion_beauty;
    images[4] = R.drawable.mobiles;
    kotlin.collections.CollectionsKt.arrayListOf(images);
  }



  @NotNull
  @Override
  public NearbyShopViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_near_by_shops, parent, false);
    return new NearbyShopViewHolder(view);
  }

  /**
   * Binds nothing, so each row keeps the content defined in its layout.
   */
  @Override
  public void onBindViewHolder(@NotNull NearbyShopViewHolder holder, int position) {
  }

  @Override
  public int getItemCount() {
    // The count is a constant twelve, whatever list the constructor received; an empty list still
    // yields twelve rows.
    return 12;
  }

  public static final class NearbyShopViewHolder extends RecyclerView.ViewHolder {
    public NearbyShopViewHolder(@NotNull View itemView) {
      super(itemView);
    }
  }
}
