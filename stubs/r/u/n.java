// Stands in for androidx.room.SharedSQLiteStatement under its short name: one cached statement, compiled by real Room.
package r.u;

import java.util.concurrent.atomic.AtomicBoolean;

import r.w.a.f.f;

public abstract class n {
    /** Whether the cached statement is handed out. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** The cached statement. */
    public volatile f c;
    private final i database;

    public n(i database) {
        this.database = database;
    }

    /** createQuery */
    public abstract String b();

    /** acquire: the cached statement when it is free, else a new one. */
    public f a() {
        database.assertNotMainThread();
        if (!a.compareAndSet(false, true)) {
            return new f(database.compileStatement(b()));
        }
        if (c == null) {
            c = new f(database.compileStatement(b()));
        }
        return c;
    }

    /** release */
    public void c(f statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
