// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase under its short name: wraps the real open database.
package r.w.a.f;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a implements r.w.a.b {
    /** The real database; execSQL goes to it. */
    public final SupportSQLiteDatabase e;

    public a(SupportSQLiteDatabase database) {
        this.e = database;
    }

    /** query */
    public Cursor c(SupportSQLiteQuery query) {
        return e.query(query);
    }
}
