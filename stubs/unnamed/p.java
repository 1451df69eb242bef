// Stands in for the merged library helper unnamed.p: Room's CursorUtil.getColumnIndexOrThrow and DrawableCompat.wrap.
package unnamed;

import android.database.Cursor;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.room.util.CursorUtil;

public final class p {
    private p() {
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int K(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** DrawableCompat.wrap */
    public static Drawable T0(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
