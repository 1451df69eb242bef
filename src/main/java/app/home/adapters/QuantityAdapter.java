/*
 * Renders a one-tap quantity picker for one cart line, where each fixed option is a row whose
 * background shows whether it matches the current selection. Taps go through
 * QuantityClickListener. It reports the choice to QuantityCallback with this adapter's row
 * position and cart item id, then updates the selection and rebinds every row.
 */
package app.home.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import com.elvolin.buyerapp.R;
import app.callback.QuantityCallback;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Offers quantities "1" to "10". The one equal to selectedQuantity gets the selected background.
 */
public final class QuantityAdapter extends RecyclerView.Adapter<QuantityAdapter.QuantityViewHolder> {
  /**
   * Fixed option list built in the constructor. Its size is the item count, and its entries serve
   * both as row labels and as the values reported on a tap.
   */
  public ArrayList<String> quantities;
  public final QuantityCallback mainView;
  /**
   * Holds the current selection; QuantityClickListener rewrites it on every tap.
   */
  public String selectedQuantity;
  /**
   * The row position and cart item id are not used for display. They are passed unchanged to the
   * callback on every tap.
   */
  public final int rowPosition;
  public final long cartItemId;

  public QuantityAdapter(
          @NotNull Context context,
          @NotNull String selectedQuantity,
          @NotNull QuantityCallback mainView,
          int rowPosition,
          long cartItemId) {

    super();

    this.selectedQuantity = selectedQuantity;
    this.mainView = mainView;
    this.rowPosition = rowPosition;
    this.cartItemId = cartItemId;
    // Quantities are strings so they compare directly with selectedQuantity. A value outside
    // "1" to "10" highlights no row.
    this.quantities = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10"});
  }

  @NotNull
  @Override
  public QuantityViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quantity, parent, false);
    return new QuantityViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NotNull QuantityViewHolder holder, int position) {
    String quantity = this.quantities.get(position);
    TextView quantityView = holder.itemView.findViewById(R.id.tv_quantiy);
    quantityView.setText(quantity);
    // the selected quantity gets the highlighted background
    if (TextUtils.equals(quantity, selectedQuantity)) {
        RelativeLayout rootLayout = holder.itemView.findViewById(R.id.rl_root);
        rootLayout.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.background_quantity));
    } else {
        // Unselected rows get their background set explicitly as well, because a recycled row may
        // still hold the highlight from its previous binding.
        RelativeLayout rootLayout = holder.itemView.findViewById(R.id.rl_root);
        rootLayout.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.background_quantity_unselected));
    }

    // Each bind installs a new listener holding this row's position, which indexes the quantities
    // list when tapped.
    holder.itemView.setOnClickListener(
            (new QuantityClickListener(this, position)));

  }

  @Override
  public int getItemCount() {
    return this.quantities.size();
  }

  public static final class QuantityViewHolder extends RecyclerView.ViewHolder {
    public QuantityViewHolder(@NotNull View itemView) {
      super(itemView);
    }
  }
}
