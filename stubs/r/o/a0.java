// Stands in for androidx.lifecycle.ViewModel under its short name, for the view models that extend it.
package r.o;

import androidx.lifecycle.ViewModel;

public abstract class a0 extends ViewModel {
}
