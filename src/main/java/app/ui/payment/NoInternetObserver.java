package app.ui.payment;

import android.app.AlertDialog;

import com.elvolin.buyerapp.R;

import r.o.t_2;

public final class NoInternetObserver<T> implements t_2 {
    public final PaymentFragment fragment;

    public NoInternetObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        new AlertDialog.Builder(this.fragment.componentContext).setMessage(R.string.app_no_internet_msg).show();
        PaymentFragment.showProgress(this.fragment, false);
    }
}
