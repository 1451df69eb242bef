// Stands in for retrofit2.CallAdapter under its short name; e.a is CallAdapter.Factory.
package z;

import retrofit2.CallAdapter;

public interface e<R, T> extends CallAdapter<R, T> {
    abstract class a extends CallAdapter.Factory {
    }
}
