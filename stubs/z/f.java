// Stands in for retrofit2.Callback under its short name: onResponse reaches b, onFailure reaches a.
package z;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface f<T> extends Callback<T> {
    /** onFailure */
    void a(d<T> call, Throwable t);

    /** onResponse */
    void b(d<T> call, e0<T> response);

    // The calls BackEndApi returns are z.d (see z.k), and they hand themselves to their callbacks.
    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        b((d<T>) call, new e0<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        a((d<T>) call, t);
    }
}
