package app.home.adapters;

import android.view.View;

public final class FashionTabClickListener implements View.OnClickListener {
  public final FashionTabAdapter adapter;
  public final int i;

  public FashionTabClickListener(FashionTabAdapter adapter, int i) {
    this.adapter = adapter;
    this.i = i;
  }

  /**
   * Reports slug, name and cover, with any null turned into "null" by String.valueOf. It then
   * moves the highlight and rebinds every tab.
   */
  @Override public final void onClick(View view) {
    adapter.listener.onItemSelected(
        String.valueOf(adapter.items.get(i).getSlug()),
        String.valueOf(adapter.items.get(i).getName()),
        String.valueOf(adapter.items.get(i).getCover())
    );
    adapter.selectedPosition = i;
    adapter.notifyDataSetChanged();
  }
}
