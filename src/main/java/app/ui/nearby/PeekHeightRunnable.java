package app.ui.nearby;

import android.view.View;
import android.widget.RelativeLayout;

import com.elvolin.buyerapp.ui.nearby.NearByFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the view's height when run, so it belongs after layout. Before layout, getHeight() returns
 * 0 and setPeekHeight receives 0.
 */
public final class PeekHeightRunnable implements Runnable {
    public final NearByFragment fragment;
    public final View view;

    public PeekHeightRunnable(NearByFragment nearByFragment, View view) {
        this.fragment = nearByFragment;
        this.view = view;
    }

    @Override
    public final void run() {
        BottomSheetBehavior<RelativeLayout> bottomSheetBehavior = this.fragment.standardBottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            float height = (float) this.view.getHeight();
            BottomSheetBehavior<RelativeLayout> bottomSheetBehavior2 = this.fragment.standardBottomSheetBehavior;
            if (bottomSheetBehavior2 != null) {
                // Passes the half-expanded ratio times the height, truncated to int: a ratio of 0.5 on a 1001 px view gives 500.
                // A null behavior ends in throw null.
                bottomSheetBehavior.setPeekHeight((int) (bottomSheetBehavior2.getHalfExpandedRatio() * height));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
            throw null;
        }
    }
}
