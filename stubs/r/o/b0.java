// Stands in for androidx.lifecycle.ViewModelProvider under its short name: the real class, get as a; b is its Factory.
package r.o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class b0 extends ViewModelProvider {
    public b0(ViewModelStoreOwner owner) {
        super(owner);
    }

    public b0(ViewModelStore store, ViewModelProvider.Factory factory) {
        super(store, factory);
    }

    /** get */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    /** ViewModelProvider.Factory */
    public interface b extends ViewModelProvider.Factory {
    }
}
