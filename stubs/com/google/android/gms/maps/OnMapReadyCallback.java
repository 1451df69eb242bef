// Stands in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps is not served).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
