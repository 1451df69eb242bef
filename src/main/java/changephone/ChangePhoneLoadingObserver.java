/*
 * Passes each value published on the observed LiveData, cast to Boolean, to
 * ChangePhoneActivity.setProgressVisible with the activity. A null value passes through as a null
 * Boolean.
 */
package changephone;

import com.elvolin.buyerapp.ui.change_phone.ChangePhoneActivity;

import androidx.lifecycle.Observer;

/**
 * Helper observer for observing loading data using progress view.
 */
public final class ChangePhoneLoadingObserver<T> implements Observer<T> {

    public final ChangePhoneActivity activity;

    public ChangePhoneLoadingObserver(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T value) {
        Boolean loading = (Boolean) value;
        ChangePhoneActivity.setProgressVisible(activity, loading);
    }

}
