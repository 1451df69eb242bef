/*
 * Click handler that switches the fragment between two list styles, sets the matching icon in the
 * given view, and redraws the current subCategories in the new style.
 */
package app.fashion;

import android.view.View;
import android.widget.ImageView;

import com.elvolin.buyerapp.R;


public final class FashionViewToggleListener implements View.OnClickListener {
    public final FashionFragment fragment;
    public final View view;

    @Override
    public final void onClick(View v) {
        // Only 0 leads to style 1; any other value, not just 1, resets the style to 0 with the
        // grid icon.
        if (fragment.listStyle == 0) {
            fragment.listStyle = 1;
            ((ImageView) view.findViewById(R.id.iv_list_style)).setImageResource(R.drawable.list_vertical_style);
        } else {
            fragment.listStyle = 0;
            ((ImageView) view.findViewById(R.id.iv_list_style)).setImageResource(R.drawable.grid);
        }
        FashionFragment.showSubCategories(fragment, fragment.subCategories);
    }

    public FashionViewToggleListener(FashionFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }
}
