// Stands in for androidx.room.InvalidationLiveDataContainer under its short name: names the database the LiveData reads.
package r.u;

public final class f {
    /** The database. */
    public final i b;

    public f(i database) {
        this.b = database;
    }
}
