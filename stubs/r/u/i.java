// Stands in for androidx.room.RoomDatabase under its short name: the real class plus the short members the cart DAO uses.
package r.u;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Map;
import java.util.concurrent.Executor;

public abstract class i extends RoomDatabase {
    /** The invalidation tracker (RoomDatabase builds it in its constructor). */
    public final g e = (g) getInvalidationTracker();
    /** getBackingFieldMap() */
    public final Map<String, Object> k = getBackingFieldMap();
    /** The transaction executor, known once the builder has configured the database. */
    public Executor c_3;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        c_3 = getTransactionExecutor();
    }

    /** isOpen */
    public boolean g() {
        return isOpen();
    }

    /** inTransaction */
    public boolean f() {
        return inTransaction();
    }

    /** query */
    public Cursor h(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    /** assertNotSuspendingTransaction */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void i() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void e() {
        endTransaction();
    }

    /** RoomDatabase.Builder; h and i_2 are the two migration flags, a() is build(). */
    public static class a<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
        /** requireMigration */
        public boolean h = true;
        /** allowDestructiveMigrationOnDowngrade */
        public boolean i_2;

        public a(Context context, Class<T> klass, String name) {
            super(context, klass, name);
        }

        /** build(); the real builder sets both flags only together, so h == false also allows the downgrade. */
        public T a() {
            if (!h) {
                fallbackToDestructiveMigration();
            } else if (i_2) {
                fallbackToDestructiveMigrationOnDowngrade();
            }
            return build();
        }
    }
}
