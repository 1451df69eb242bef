// Stands in for retrofit2.Response under its short name (the real class is final): b = body, a() = isSuccessful.
package z;

import retrofit2.Response;

public final class e0<T> {
    public final T b;
    private final Response<T> response;

    public e0(Response<T> response) {
        this.response = response;
        this.b = response.body();
    }

    /** isSuccessful */
    public boolean a() {
        return response.isSuccessful();
    }
}
