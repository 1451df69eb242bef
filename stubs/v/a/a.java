// Stands in for javax.inject.Provider under its short name.
package v.a;

import javax.inject.Provider;

public interface a<T> extends Provider<T> {
}
