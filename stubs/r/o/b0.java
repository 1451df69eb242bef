// Stands in for androidx.lifecycle.ViewModelProvider under its short name; only its Factory (b) is left.
package r.o;

import androidx.lifecycle.ViewModelProvider;

public final class b0 {
    private b0() {
    }

    /** ViewModelProvider.Factory */
    public interface b extends ViewModelProvider.Factory {
    }
}
