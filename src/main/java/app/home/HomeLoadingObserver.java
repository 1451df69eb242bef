/*
 * Forwards each Boolean it receives to HomeFragment.setProgressVisibility for its fragment; a null
 * value throws from the Kotlin intrinsic check, and a non-Boolean fails the cast.
 */
package app.home;

import com.elvolin.buyerapp.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

public final class HomeLoadingObserver<T> implements Observer<T> {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(T t) {
        Boolean bt = (Boolean) t;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bt, "bt");
        HomeFragment.setProgressVisibility(fragment, bt);
    }

    public HomeLoadingObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
