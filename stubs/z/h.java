// Stands in for retrofit2.CompletableFutureCallAdapterFactory under its short name. Retrofit.Builder
// adds the real one itself (on Java 8 platforms), so this one only holds its place and declines.
package z;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class h extends e.a {
    public static final e.a a = new h();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
