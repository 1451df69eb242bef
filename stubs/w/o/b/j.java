// Stands in for kotlin.jvm.internal.Intrinsics under its short name: the checks the code calls.
package w.o.b;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;

public final class j {
    private j() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** checkParameterIsNotNull */
    public static void f(Object value, String paramName) {
        if (value == null) {
            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
            throw new IllegalArgumentException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
        }
    }

    /** throwNpe */
    public static void j() {
        throw new KotlinNullPointerException();
    }

    /** throwUninitializedPropertyAccessException */
    public static void k(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
