package app.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.categories.Data;

import java.util.ArrayList;

/**
 * Supplies four fixed rows inflated from the mega deals layout, with no data bound to them. The
 * constructor stores neither the context nor the list, so the rows do not depend on the data
 * passed in.
 */
public final class MegaDealsAdapter extends RecyclerView.Adapter<MegaDealsAdapter.MegaDealsViewHolder> {

  public MegaDealsAdapter(Context context, ArrayList<Data> list) {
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
    // Fixed at 4, whatever list was passed to the constructor.
    return 4;
  }

  @Override public MegaDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mega_deals, parent, false);
    return new MegaDealsViewHolder(view);
  }

  @Override public void onBindViewHolder(MegaDealsViewHolder holder, int position) {
    // The layout is static; nothing is bound.
  }

  /**
   * Keeps no view references, since onBindViewHolder reads none.
   */
  public static final class MegaDealsViewHolder extends RecyclerView.ViewHolder {

    public MegaDealsViewHolder(View itemView) {
      super(itemView);
    }
  }
}
