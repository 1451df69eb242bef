// Stands in for com.google.android.gms.maps.UiSettings (Google Maps is not served): the three switches the app
// sets, each on until set. They keep their short names A, b0 and x: each is one of the real setters for the
// compass, map toolbar, my-location button or zoom controls, and the code does not tell which.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean enabledA = true;
    public boolean enabledB0 = true;
    public boolean enabledX = true;

    public void A(boolean enabled) {
        enabledA = enabled;
    }

    public void b0(boolean enabled) {
        enabledB0 = enabled;
    }

    public void x(boolean enabled) {
        enabledX = enabled;
    }
}
