// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteStatement under its short name: wraps a real compiled statement.
package r.w.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f {
    /** The real statement, for the binds. */
    public final SupportSQLiteStatement e;
    /** The same statement, for executeInsert. */
    public final SupportSQLiteStatement f;

    public f(SupportSQLiteStatement statement) {
        this.e = statement;
        this.f = statement;
    }

    /** executeUpdateDelete */
    public int a() {
        return e.executeUpdateDelete();
    }
}
