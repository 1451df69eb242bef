// Stands in for com.denzcoskun.imageslider.ImageSlider (not served): shows the slides side by side, without paging.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends LinearLayout {
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        removeAllViews();
        for (SlideModel slide : imageList) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(scaleType.imageScaleType);
            // Only a drawable id is shown; the library's slides can also load an image URL and
            // show a title, which this stub has no fields for.
            image.setImageResource(slide.imagePath);
            addView(image, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
