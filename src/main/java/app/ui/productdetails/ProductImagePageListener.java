/*
 * Keeps the product image dots in step with the pager. On each page selection it paints every dot
 * in the fragment's dotViews as unselected, then the dot for the new page as selected. dotCount
 * and dotViews are read from the fragment on every call, so ProductImagesObserver must have filled
 * both before a page change arrives, which it does before it installs this listener.
 */
package app.ui.productdetails;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.elvolin.buyerapp.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ProductImagePageListener implements ViewPager.OnPageChangeListener {
    public final ProductDetailsFragment fragment;

    public ProductImagePageListener(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    /**
     * Scrolling is ignored; only a page selection changes the dots.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Scroll state changes are ignored as well.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Resets the first dotCount dots, then selects dot position. Both dotCount and position must
        // stay within dotViews. With 4 dots and position 2, dots 0, 1 and 3 are unselected and dot 2
        // is selected.
        int dotCount = this.fragment.dotCount;
        for (int dot = 0; dot < dotCount; dot++) {
            ImageView[] dotViews = this.fragment.dotViews;
            if (dotViews != null) {
                ImageView imageView = dotViews[dot];
                if (imageView != null) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.dot_unselected));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // The selected dot is set after the loop, so the new page's dot ends up selected even
        // though the loop just cleared it.
        ImageView[] dotViews2 = this.fragment.dotViews;
        if (dotViews2 != null) {
            ImageView imageView2 = dotViews2[position];
            if (imageView2 != null) {
                imageView2.setImageDrawable(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.dot_selected));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
