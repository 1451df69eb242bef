// Stands in for androidx.room.EntityInsertionAdapter under its short name: a shared insert statement and its bind step.
package r.u;

import r.w.a.f.f;

public abstract class c<T> extends n {
    public c(i database) {
        super(database);
    }

    /** bind */
    public abstract void d(f statement, T entity);
}
