package app.ui.nearby;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Empty subclass of BottomSheetBehavior.c; it adds no members of its own.
 */
public final class NearBySheetCallback extends BottomSheetBehavior.c {
}
