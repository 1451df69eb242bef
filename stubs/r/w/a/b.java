// Stands in for androidx.sqlite.db.SupportSQLiteDatabase under its short name: the type the schema delegate is handed.
package r.w.a;

public interface b {
}
