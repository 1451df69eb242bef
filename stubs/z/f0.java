// Stands in for the InvocationHandler inside retrofit2.Retrofit.create() under its short name: every
// call goes to the real Retrofit's service proxy.
package z;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class f0 implements InvocationHandler {
    private final Object service;

    public f0(g0 retrofit, Class<?> service) {
        this.service = retrofit.retrofit.create(service);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
