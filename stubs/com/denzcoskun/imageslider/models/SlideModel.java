// Stands in for com.denzcoskun.imageslider.models.SlideModel (not served): a slide from a drawable (the slider's scale type applies).
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {
    public final int imagePath;

    public SlideModel(Integer imagePath, ScaleTypes scaleType) {
        this.imagePath = imagePath;
    }
}
