// Stands in for com.bumptech.glide.Glide under its short name: with(Context) as d, handing to the real Glide.
package s.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class b {
    private b() {
    }

    /** with */
    public static Requests d(Context context) {
        return new Requests(Glide.with(context));
    }

    /** What with() gives, the real RequestManager: load(String) as n, load(Integer) as m. */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public i<Drawable> n(String url) {
            return new i<>(manager.load(url));
        }

        public i<Drawable> m(int resourceId) {
            return new i<>(manager.load(Integer.valueOf(resourceId)));
        }
    }
}
