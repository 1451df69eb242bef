// Stands in for androidx.hilt.lifecycle.ViewModelAssistedFactory under its short name, whose create is called a.
package r.m.a;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface b<T extends ViewModel> extends ViewModelAssistedFactory<T> {
    T a(SavedStateHandle handle);

    @Override
    default T create(SavedStateHandle handle) {
        return a(handle);
    }
}
