// Stands in for retrofit2.OptionalConverterFactory under its short name. Retrofit.Builder adds the
// real one itself (on Java 8 platforms), so this one only holds its place in the list and declines.
package z;

public final class x_2 extends j.a {
    public static final j.a a = new x_2();
}
