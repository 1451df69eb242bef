package app.home.adapters;

import android.view.View;

/**
 * Reports a tapped category row to the callback, then moves the selector highlight to that row.
 */
public final class CategorySelectClickListener implements View.OnClickListener {
  public final CategorySelectAdapter adapter;
  public final int position;

  public CategorySelectClickListener(CategorySelectAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public final void onClick(View view) {
    // String.valueOf turns a null field into the text "null" rather than passing null.
    adapter.listener.onItemSelected(
        String.valueOf(adapter.items.get(position).getSlug()),
        String.valueOf(adapter.items.get(position).getName()),
        String.valueOf(adapter.items.get(position).getCover())
    );
    adapter.selectedPosition = position;
    // Rebinding all rows is what clears the highlight from the previously selected row.
    adapter.notifyDataSetChanged();
  }
}
