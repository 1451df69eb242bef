package app.home.adapters;

import android.view.View;

/**
 * Reports a tapped tab's slug, name and cover to the callback; String.valueOf passes null fields
 * as "null".
 */
public final class FashionTabClickListener implements View.OnClickListener {
  public final FashionTabAdapter adapter;
  public final int position;

  public FashionTabClickListener(FashionTabAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public final void onClick(View view) {
    adapter.listener.onItemSelected(
        String.valueOf(adapter.items.get(position).getSlug()),
        String.valueOf(adapter.items.get(position).getName()),
        String.valueOf(adapter.items.get(position).getCover())
    );
    adapter.selectedPosition = position;
    // The callback runs first, then the highlight moves and every tab is rebound.
    adapter.notifyDataSetChanged();
  }
}
