// Stands in for androidx.room.RoomSQLiteQuery under its short name: a pooled query; the cart DAO binds no arguments to it.
package r.u;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

public class k implements SupportSQLiteQuery {
    /** Released queries by capacity. */
    public static final TreeMap<Integer, k> m = new TreeMap<>();
    /** capacity */
    public final int k;
    /** The SQL. */
    public volatile String e;
    /** argCount */
    public int l;

    public k(int capacity) {
        this.k = capacity;
    }

    @Override
    public String getSql() {
        return e;
    }

    @Override
    public int getArgCount() {
        return l;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
    }
}
