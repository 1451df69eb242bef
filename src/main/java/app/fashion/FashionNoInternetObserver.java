package app.fashion;

import android.app.AlertDialog;

import com.elvolin.buyerapp.R;

import androidx.lifecycle.Observer;

public final class FashionNoInternetObserver<T> implements Observer<T> {
    public final FashionFragment fragment;

    @Override
    public final void onChanged(T t) {
        // The value is not read, so true and false both show the alert.
        new AlertDialog.Builder(fragment.contextWrapper)
                .setMessage(R.string.app_no_internet_msg).show();

        // Progress is hidden as well, so the indicator does not stay on behind the alert.
        FashionFragment.setProgressVisible(fragment, false);
    }

    public FashionNoInternetObserver(FashionFragment fragment) {
        this.fragment = fragment;
    }
}
