/*
 * Forwards each Boolean it receives to FashionFragment.setProgressVisible; a null value throws
 * from the Kotlin intrinsic check, and a non-Boolean fails the cast.
 */
package app.fashion;

import androidx.lifecycle.Observer;

public final class FashionLoadingObserver<T> implements Observer<T> {
    public final FashionFragment fragment;

    @Override
    public final void onChanged(T t) {
        Boolean bt = (Boolean) t;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bt, "bt");
        FashionFragment.setProgressVisible(fragment, bt);
    }

    public FashionLoadingObserver(FashionFragment fragment) {
        this.fragment = fragment;
    }
}
