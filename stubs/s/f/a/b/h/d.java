// Stands in for com.google.android.gms.maps.OnMapReadyCallback under its short name (Google Maps is not served).
package s.f.a.b.h;

public interface d {
    /** onMapReady */
    void g(b map);
}
