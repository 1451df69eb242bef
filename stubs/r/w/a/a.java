// Stands in for androidx.sqlite.db.SimpleSQLiteQuery under its short name: a query without arguments.
package r.w.a;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a implements SupportSQLiteQuery {
    private final String sql;

    public a(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return 0;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
    }
}
