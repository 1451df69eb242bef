// Stands in for androidx.fragment.app.BackStackRecord under its short name: the transaction a FragmentManager begins.
package r.l.d;

import androidx.fragment.app.FragmentManager;

public class a extends y_2 {
    public a(FragmentManager manager) {
        super(manager.beginTransaction());
    }
}
