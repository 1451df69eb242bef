// Stands in for com.google.android.gms.maps.GoogleMap (Google Maps is not served): it keeps what it is set to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MapStyleOptions;

import org.json.JSONArray;
import org.json.JSONException;

public final class GoogleMap {
    public final UiSettings uiSettings = new UiSettings();
    public MapStyleOptions style;
    public boolean myLocationEnabled;

    /** A style that is not a JSON array is refused, as the map refuses one it can't parse. */
    public boolean setMapStyle(MapStyleOptions style) {
        try {
            new JSONArray(style.json);
        } catch (JSONException e) {
            return false;
        }
        this.style = style;
        return true;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }
}
