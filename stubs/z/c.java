// Stands in for retrofit2.BuiltInConverters under its short name. Retrofit.Builder adds the real
// built-in converters itself, first, so this one only holds their place in the list and declines.
package z;

public final class c extends j.a {
}
