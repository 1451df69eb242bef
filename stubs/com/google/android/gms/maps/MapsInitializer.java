// Stands in for com.google.android.gms.maps.MapsInitializer (Google Maps is not served).
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** There is nothing to load, so it always succeeds. */
    public static synchronized int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
