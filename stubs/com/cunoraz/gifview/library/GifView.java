// Stands in for com.cunoraz.gifview.library.GifView (not served): a view that is only shown and hidden; it plays no GIF.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
