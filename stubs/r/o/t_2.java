// Stands in for androidx.lifecycle.Observer under its short name.
package r.o;

import androidx.lifecycle.Observer;

public interface t_2<T> extends Observer<T> {
}
