// Stands in for androidx.hilt.lifecycle.ViewModelAssistedFactory (androidx.hilt 1.0.0-alpha, not served).
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
