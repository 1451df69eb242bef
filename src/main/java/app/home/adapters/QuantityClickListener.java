package app.home.adapters;

import android.view.View;

public final class QuantityClickListener implements View.OnClickListener {
  public final QuantityAdapter adapter;
  public final int position;

  public QuantityClickListener(QuantityAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View it) {
    // The callback receives the tapped quantity together with the row position and cart item id.
    // selectedQuantity changes only afterwards, and the full rebind then moves the highlight from
    // the old row to the new one.
    this.adapter.mainView.onQuantitySelected(this.adapter.quantities.get(this.position), this.adapter.rowPosition, this.adapter.cartItemId);
    adapter.selectedQuantity = adapter.quantities.get(position);
    adapter.notifyDataSetChanged();
  }
}
