// Stands in for R8's outline class (com.android.tools.r8.GeneratedOutlineSupport) under its short name.
package s.b.a.a;

import r.o.s_2;

public final class a {
    private a() {
    }

    /** A new MutableLiveData holding value. */
    public static <T> s_2<T> r(T value) {
        return new s_2<>(value);
    }
}
