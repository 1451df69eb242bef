// Stands in for com.google.android.gms.maps.GoogleMap under its short name (Google Maps is not served): it keeps what it is set to.
package s.f.a.b.h;

import org.json.JSONArray;
import org.json.JSONException;

public final class b {
    public final UiSettings uiSettings = new UiSettings();
    public s.f.a.b.h.h.a style;
    public boolean myLocationEnabled;

    /** setMapStyle: a style that is not a JSON array is refused, as the map refuses one it can't parse. */
    public boolean j(s.f.a.b.h.h.a style) {
        try {
            new JSONArray(style.json);
        } catch (JSONException e) {
            return false;
        }
        this.style = style;
        return true;
    }

    /** getUiSettings */
    public UiSettings c() {
        return uiSettings;
    }

    /** setMyLocationEnabled */
    public void g(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** com.google.android.gms.maps.UiSettings: the three switches the app sets, each on until set. */
    public static final class UiSettings {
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
}
