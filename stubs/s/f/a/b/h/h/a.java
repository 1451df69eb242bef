// Stands in for com.google.android.gms.maps.model.MapStyleOptions under its short name (Google Maps is not served).
package s.f.a.b.h.h;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class a {
    public final String json;

    public a(String json) {
        this.json = json;
    }

    /** loadRawResourceStyle: a missing resource throws Resources.NotFoundException. */
    public static a b(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            return new a(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Resources.NotFoundException("Failed to read resource " + resourceId + ": " + e);
        }
    }
}
