// Stands in for retrofit2.Converter under its short name; j.a is Converter.Factory.
package z;

import retrofit2.Converter;

public interface j<F, T> extends Converter<F, T> {
    abstract class a extends Converter.Factory {
    }
}
