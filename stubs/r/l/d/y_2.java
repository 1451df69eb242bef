// Stands in for androidx.fragment.app.FragmentTransaction under its short name, with the short members b, d, e.
package r.l.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class y_2 {
    public final FragmentTransaction transaction;

    public y_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace */
    public y_2 b(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** addToBackStack */
    public y_2 d(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commit */
    public int e() {
        return transaction.commit();
    }
}
