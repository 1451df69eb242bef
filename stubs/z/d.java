// Stands in for retrofit2.Call under its short name: the real interface, with K = enqueue.
package z;

import retrofit2.Call;

public interface d<T> extends Call<T> {
    /** enqueue */
    default void K(f<T> callback) {
        enqueue(callback);
    }
}
