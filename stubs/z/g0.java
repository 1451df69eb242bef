// Stands in for retrofit2.Retrofit under its short name (its constructor is not public): builds the
// real Retrofit from the same parts. f = validateEagerly, b(Method) = loadServiceMethod.
package z;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;

public final class g0 {
    public final boolean f;
    final Retrofit retrofit;

    public g0(x.f.a callFactory, x.z_2 baseUrl, List<j.a> converterFactories, List<e.a> callAdapterFactories,
              Executor callbackExecutor, boolean validateEagerly) {
        // The builder puts the real built-in converters and default call adapters around these.
        Retrofit.Builder builder = new Retrofit.Builder()
                .callFactory(callFactory)
                .baseUrl(baseUrl.url)
                .callbackExecutor(callbackExecutor)
                .validateEagerly(validateEagerly);
        for (j.a factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (e.a factory : callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        retrofit = builder.build();
        f = validateEagerly;
    }

    /**
     * loadServiceMethod: asking the real service proxy for the method once makes Retrofit parse it
     * (throwing for a bad declaration) and cache it; the call this builds is never run. Only
     * methods with object parameters, as BackEndApi's are.
     */
    public void b(Method method) {
        try {
            method.invoke(retrofit.create(method.getDeclaringClass()), new Object[method.getParameterCount()]);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
