package app.home.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.buyerapp.R;

public final class QuantityToggleListener implements View.OnClickListener {
  public final CartAdapter.CartViewHolder holder;

  public QuantityToggleListener(CartAdapter.CartViewHolder holder) {
    this.holder = holder;
  }

  /**
   * Toggles the quantity list. Anything not VISIBLE, including INVISIBLE, becomes VISIBLE; VISIBLE
   * becomes GONE, so it frees its layout space.
   */
  @Override public final void onClick(View v) {
    RecyclerView rv_quantity = holder.itemView.findViewById(R.id.rv_quantity);
    if (rv_quantity.getVisibility() != View.VISIBLE) {
      RecyclerView rv_quantity2 = holder.itemView.findViewById(R.id.rv_quantity);
      rv_quantity2.setVisibility(View.VISIBLE);
    } else {
      RecyclerView rv_quantity3 = holder.itemView.findViewById(R.id.rv_quantity);
      rv_quantity3.setVisibility(View.GONE);
    }
  }
}
