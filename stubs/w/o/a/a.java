// Stands in for kotlin.jvm.functions.Function0 under its short name: b() is invoke().
package w.o.a;

public interface a<R> {
    R b();
}
