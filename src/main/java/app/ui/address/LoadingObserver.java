/*
 * Shows or hides the AddNewAddress progress indicator to match the observed Boolean.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.AddNewAddress;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer<T> {
    public final AddNewAddress activity;

    public LoadingObserver(AddNewAddress addNewAddress) {
        this.activity = addNewAddress;
    }

    @Override
    public final void onChanged(T t) {
        Boolean bt = (Boolean) t;
        // Throws if the source emits null, so the loading LiveData must always hold true or false.
        Intrinsics.checkExpressionValueIsNotNull(bt, "bt");
        AddNewAddress.setProgressVisible(this.activity, bt);
    }
}
