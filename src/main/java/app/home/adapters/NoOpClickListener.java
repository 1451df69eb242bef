package app.home.adapters;

import android.view.View;

/**
 * Shared click listener whose onClick does nothing, reached through the INSTANCE singleton.
 */
public final class NoOpClickListener implements View.OnClickListener {
  public static final NoOpClickListener INSTANCE = new NoOpClickListener();

  @Override public final void onClick(View v) { }
}
