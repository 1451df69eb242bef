package app.home.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.categories.Data;

import java.util.ArrayList;

import app.callback.ItemCallback;

/**
 * Shows category names as a vertical selector in which one row is highlighted and the first and
 * last rows get rounded-corner backgrounds. selectedPosition holds the highlighted index.
 * CategorySelectClickListener reports the tapped record through the ItemCallback, stores its
 * position and rebinds every row, so each bind recomputes colors from that one field. The first
 * row's shape has rounded upper corners, the last row's shape has rounded lower corners, and
 * middle rows get a flat color.
 */
public final class CategorySelectAdapter extends RecyclerView.Adapter<CategorySelectAdapter.CategorySelectViewHolder> {

  public final Context context;
  public final ArrayList<Data> items;
  public final ItemCallback listener;

  /**
   * Starts at 0 as an int field default, so the first row is highlighted before any tap.
   */
  public int selectedPosition;

  public CategorySelectAdapter(Context context, ArrayList<Data> list, ItemCallback mainView) {
    this.context = context;
    this.items = list;
    this.listener = mainView;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public CategorySelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_categories, parent, false);
    return new CategorySelectViewHolder(view);
  }

  @Override public void onBindViewHolder(CategorySelectViewHolder holder, int position) {
    holder.nameView.setText(items.get(position).getName());
    // The first-row check comes before the last-row check, so a one-item list gets only the
    // upper-corner shape.
    if (position == 0) {
      Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.round_upper_corners);
      if (drawable != null) {
        // The shape is wrapped with DrawableCompat before tinting; the selected row gets
        // colorPrimary with white text, the others gray_color with dark_gray text.
        Drawable unwrapped = DrawableCompat.wrap(drawable);
        if (selectedPosition == 0) {
          unwrapped.setTint(context.getResources().getColor(R.color.colorPrimary));
          holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
          unwrapped.setTint(context.getResources().getColor(R.color.gray_color));
          holder.nameView.setTextColor(context.getResources().getColor(R.color.dark_gray));
        }
        holder.rootLayout.setBackground(unwrapped);
      } else {
        // A missing drawable resource ends the bind with a NullPointerException.
        throw new NullPointerException();
      }
    } else if (position == items.size() - 1) {
      Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.round_lower_corners);
      if (drawable != null) {
        Drawable unwrapped = DrawableCompat.wrap(drawable);
        if (selectedPosition == items.size() - 1) {
          unwrapped.setTint(context.getResources().getColor(R.color.colorPrimary));
          holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
          unwrapped.setTint(context.getResources().getColor(R.color.gray_color));
          holder.nameView.setTextColor(context.getResources().getColor(R.color.dark_gray));
        }
        holder.rootLayout.setBackground(unwrapped);
      } else {
        throw new NullPointerException();
      }
    } else if (position == selectedPosition) {
      holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
      holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
    } else {
      holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_color));
      holder.nameView.setTextColor(context.getResources().getColor(R.color.dark_gray));
    }
    holder.itemView.setOnClickListener(new CategorySelectClickListener(this, position));
  }

  public static final class CategorySelectViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public ConstraintLayout rootLayout;

    public CategorySelectViewHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.tv_name);
      rootLayout = itemView.findViewById(R.id.root);
    }
  }
}
