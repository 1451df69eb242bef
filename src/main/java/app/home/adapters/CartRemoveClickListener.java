package app.home.adapters;

import android.view.View;

public final class CartRemoveClickListener implements View.OnClickListener {
  public final CartAdapter adapter;
  public final int position;

  public CartRemoveClickListener(CartAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * Reports to the cart adapter's listener the id of the cart item at the bind-time position.
   */
  @Override public final void onClick(View view) {
    adapter.listener.onItemClicked(adapter.items.get(position).id);
  }
}
