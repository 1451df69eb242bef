// Stands in for com.google.android.gms.maps.MapsInitializer under its short name (Google Maps is not served).
package s.f.a.b.h;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class c {
    private c() {
    }

    /** initialize: there is nothing to load, so it always succeeds. */
    public static synchronized int a(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
