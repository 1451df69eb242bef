// Stands in for androidx.lifecycle.MutableLiveData under its short name: the real class with the short members.
package r.o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class s_2<T> extends MutableLiveData<T> {
    public s_2() {
    }

    public s_2(T value) {
        super(value);
    }

    /** setValue */
    public void j(T value) {
        setValue(value);
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
