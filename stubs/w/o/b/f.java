// Stands in for kotlin.jvm.internal.DefaultConstructorMarker under its short name (only null is passed).
package w.o.b;

public final class f {
    private f() {
    }
}
