/*
 * Builds the product image gallery when product details arrive. It collects the fragment's cover
 * path and then each image src from the response, hands the list to a BannerPagerAdapter on the
 * view_pager_images pager, creates one unselected dot per page in the fragment's dotsContainer,
 * selects the first dot and installs a ProductImagePageListener. dotCount and dotViews are written
 * on the fragment here and read again by that listener on each page change. A null response or
 * null data does nothing; a missing productDetails, image list, dots container or root ends in an
 * exception.
 */
package app.ui.productdetails;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.productDetails.Images;
import com.elvolin.buyerapp.model.productDetails.ProductDetailsResponse;
import com.elvolin.buyerapp.model.subCategories.Data;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.home.adapters.BannerPagerAdapter;

public final class ProductImagesObserver<T> implements Observer<T> {
    public final ProductDetailsFragment fragment;

    public ProductImagesObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public void onChanged(T o) {
        ProductDetailsResponse productDetailsResponse = (ProductDetailsResponse) o;
        // Without data the earlier gallery, if any, stays as it was.
        if (productDetailsResponse != null && productDetailsResponse.getData() != null) {
            ArrayList<String> imagePaths = new ArrayList<>();
            // The cover comes from the fragment's productDetails, not from the response. If
            // productDetails is null, the method ends in throw null.
            Data productDetails = this.fragment.productDetails;
            if (productDetails != null) {
                // The cover always takes slot 0, ahead of the response images.
                imagePaths.add(String.valueOf(productDetails.getCover()));
                ArrayList<Images> images = productDetailsResponse.getData().getImages();
                // A null image list stops here with an exception, before the pager or dots are
                // touched.
                if (images != null) {
                    int size = images.size();
                    for (int i = 0; i < size; i++) {
                        // Each image is fetched again through getData().getImages() by index; a
                        // null src still adds an entry, so every image counts as a page.
                        imagePaths.add(String.valueOf(productDetailsResponse.getData().getImages().get(i).getSrc()));
                    }
                    // One dot per pager page: 3 images plus the cover gives dotCount 4. This value
                    // sizes dotViews and bounds the listener's loop.
                    this.fragment.dotCount = imagePaths.size();
                    // requireContext throws if the fragment is no longer attached when the
                    // response arrives.
                    Context context = this.fragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                    BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(context, imagePaths);
                    ViewPager viewPager = this.fragment.getRootView().findViewById(R.id.view_pager_images);
                    Intrinsics.checkExpressionValueIsNotNull(viewPager, "root.view_pager_images");
                    viewPager.setAdapter(bannerPagerAdapter);
                    // The pager starts at page 0, matching the dot selected further down.
                    viewPager.setCurrentItem(0);
                    ProductDetailsFragment productDetailsFragment = this.fragment;
                    // A new array replaces any earlier one, so a second response rebuilds the dots
                    // from scratch; its slots stay null until the loop fills them.
                    productDetailsFragment.dotViews = new ImageView[productDetailsFragment.dotCount];
                    LinearLayout dotsContainer = productDetailsFragment.dotsContainer;
                    if (dotsContainer != null) {
                        // Old dots are removed first so repeated responses do not stack extra dots
                        // in the container.
                        dotsContainer.removeAllViews();
                        int dotCount = this.fragment.dotCount;
                        for (int dot = 0; dot < dotCount; dot++) {
                            ImageView[] dotViews = this.fragment.dotViews;
                            if (dotViews != null) {
                                // Each dot is created, given the unselected drawable and added
                                // with wrap-content size in index order, so container child i is
                                // dotViews[i].
                                dotViews[dot] = new ImageView(this.fragment.requireContext());
                                ImageView[] dotViews2 = this.fragment.dotViews;
                                if (dotViews2 != null) {
                                    ImageView imageView = dotViews2[dot];
                                    if (imageView != null) {
                                        imageView.setImageDrawable(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.dot_unselected));
                                        // The margins are 8 raw pixels left and right, not dp.
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        layoutParams.setMargins(8, 0, 8, 0);
                                        LinearLayout dotsContainer2 = this.fragment.dotsContainer;
                                        if (dotsContainer2 != null) {
                                            ImageView[] dotViews3 = this.fragment.dotViews;
                                            if (dotViews3 != null) {
                                                dotsContainer2.addView(dotViews3[dot], layoutParams);
                                            } else {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("dotsLayout");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                        ImageView[] dotViews4 = this.fragment.dotViews;
                        if (dotViews4 != null) {
                            // Index 0 always exists here, because the cover makes dotCount at
                            // least 1.
                            ImageView imageView2 = dotViews4[0];
                            if (imageView2 != null) {
                                imageView2.setImageDrawable(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.dot_selected));
                                View root = this.fragment.root;
                                if (root != null) {
                                    ((ViewPager) root.findViewById(R.id.view_pager_images)).setOnPageChangeListener(new ProductImagePageListener(this.fragment));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("root");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dotsLayout");
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("productDetails");
                throw null;
            }
        }
    }
}
