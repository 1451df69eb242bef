// Stands in for androidx.room.RoomOpenHelper under its short name: its Delegate and ValidationResult.
package r.u;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class j {
    private j() {
    }

    /** RoomOpenHelper.Delegate: creates and validates through a and b; the database's own subclass opens and drops. */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        /** createAllTables */
        public abstract void a(r.w.a.b db);

        /** onValidateSchema */
        public abstract b b(r.w.a.b db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new r.w.a.f.a(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return b(new r.w.a.f.a(db));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** RoomOpenHelper.ValidationResult */
    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
