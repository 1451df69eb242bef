// Stands in for androidx.room.RoomTrackingLiveData under its short name: follows the LiveData real Room builds for the query.
package r.u;

import androidx.lifecycle.MediatorLiveData;

import java.util.concurrent.Callable;

public class l<T> extends MediatorLiveData<T> {
    /** The container's part (keeping the LiveData while observed) is done by real Room's own container. */
    public l(i database, f container, boolean inTransaction, Callable<T> computeFunction, String[] tableNames) {
        addSource(database.getInvalidationTracker().createLiveData(tableNames, inTransaction, computeFunction), this::setValue);
    }
}
