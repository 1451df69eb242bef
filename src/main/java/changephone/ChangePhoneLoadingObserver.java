package changephone;

import com.elvolin.buyerapp.ui.change_phone.ChangePhoneActivity;

import r.o.t_2;

/**
 * Helper observer for observing loading data using progress view.
 */
public final class ChangePhoneLoadingObserver<T> implements t_2 {

    public final ChangePhoneActivity activity;

    public ChangePhoneLoadingObserver(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The value must be a Boolean. It is used directly as the progress visibility flag.
        Boolean bt = (Boolean) o;
        ChangePhoneActivity.setProgressVisible(activity, bt);
    }

}
