package app.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.subCategories.Data;

import java.util.ArrayList;

import app.callback.ItemCallback;

/**
 * Shows sub-category names as selectable tabs. The row at selectedPosition gets a bg_view_all
 * background and green text, and every other row is drawn on a gray background.
 * FashionTabClickListener reports a tapped tab through the ItemCallback, stores its position in
 * selectedPosition and rebinds every row, so the highlight follows the last tap.
 */
public final class FashionTabAdapter extends RecyclerView.Adapter<FashionTabAdapter.FashionTabViewHolder> {

  public final Context context;
  public final ArrayList<Data> items;
  public final ItemCallback listener;

  /**
   * Defaults to 0, so the first tab is highlighted until a tab is tapped; a value past the end
   * highlights nothing.
   */
  public int selectedPosition;

  public FashionTabAdapter(Context context, ArrayList<Data> list, ItemCallback mainView) {
    this.context = context;
    this.items = list;
    this.listener = mainView;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public FashionTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_fashion, parent, false);
    return new FashionTabViewHolder(view);
  }

  @Override public void onBindViewHolder(FashionTabViewHolder holder, int position) {
    holder.nameView.setText(items.get(position).getName());
    // Both branches set the background and the text color, so a recycled view takes on the look of
    // its new row.
    if (position == selectedPosition) {
      holder.nameView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_view_all));
      holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.green));
    } else {
      holder.nameView.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray));
      holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.text_color));
    }
    holder.itemView.setOnClickListener(new FashionTabClickListener(this, position));
  }

  public static final class FashionTabViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;

    public FashionTabViewHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.tv_name);
    }
  }
}
