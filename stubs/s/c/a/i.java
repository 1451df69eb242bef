// Stands in for com.bumptech.glide.RequestBuilder under its short name: placeholder as k, into as A, on the real builder.
package s.c.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public final class i<TranscodeType> {
    private final RequestBuilder<TranscodeType> builder;

    i(RequestBuilder<TranscodeType> builder) {
        this.builder = builder;
    }

    /** placeholder */
    public i<TranscodeType> k(int resourceId) {
        return new i<>(builder.placeholder(resourceId));
    }

    /** into */
    public void A(ImageView view) {
        builder.into(view);
    }
}
