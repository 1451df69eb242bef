package app.home;

import android.app.AlertDialog;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

public final class HomeNoInternetObserver<T> implements Observer<T> {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(T t) {
        // The value is not read, so true and false both show the alert.
        new AlertDialog.Builder(fragment.contextWrapper)
                .setMessage(R.string.app_no_internet_msg).show();

        // Progress is hidden too, so the indicator does not stay on behind the alert.
        HomeFragment.setProgressVisibility(fragment, false);
    }

    public HomeNoInternetObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
