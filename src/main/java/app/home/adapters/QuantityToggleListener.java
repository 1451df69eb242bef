package app.home.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.buyerapp.R;

/**
 * Shows or hides a cart row's quantity list each time the bound view is clicked.
 */
public final class QuantityToggleListener implements View.OnClickListener {
  public final CartAdapter.CartViewHolder holder;

  public QuantityToggleListener(CartAdapter.CartViewHolder holder) {
    this.holder = holder;
  }

  @Override public final void onClick(View v) {
    RecyclerView quantityList = holder.itemView.findViewById(R.id.rv_quantity);
    // Any state other than VISIBLE, including INVISIBLE, shows the list; hiding uses GONE, so the
    // list also gives up its layout space.
    if (quantityList.getVisibility() != View.VISIBLE) {
      quantityList.setVisibility(View.VISIBLE);
    } else {
      quantityList.setVisibility(View.GONE);
    }
  }
}
