package app.home.adapters;

import android.view.View;

public final class CartRemoveClickListener implements View.OnClickListener {
  public final CartAdapter adapter;
  public final int i;

  public CartRemoveClickListener(CartAdapter adapter, int i) {
    this.adapter = adapter;
    this.i = i;
  }

  /**
   * Reports to the cart adapter's listener the id of the cart item at bind-time position i.
   */
  @Override public final void onClick(View view) {
    adapter.listener.onItemClicked(adapter.items.get(i).id);
  }
}
