// Stands in for okhttp3.HttpUrl under its short name (the real class is final): g = pathSegments;
// z_2.a is HttpUrl.Builder with d = parse and a() = build.
package x;

import java.util.List;

import okhttp3.HttpUrl;

public final class z_2 {
    public final HttpUrl url;
    public final List<String> g;

    z_2(HttpUrl url) {
        this.url = url;
        this.g = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class a {
        private final HttpUrl.Builder builder = new HttpUrl.Builder();

        /** parse: reads input, relative to base when given; throws IllegalArgumentException if malformed. */
        public a d(z_2 base, String input) {
            builder.parse$okhttp(base == null ? null : base.url, input);
            return this;
        }

        /** build */
        public z_2 a() {
            return new z_2(builder.build());
        }
    }
}
