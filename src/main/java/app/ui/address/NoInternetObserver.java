/*
 * On every emission, tells the AddNewAddress user there is no connection and hides the progress
 * indicator.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.AddNewAddress;
import android.app.AlertDialog;

import com.elvolin.buyerapp.R;

import androidx.lifecycle.Observer;

public final class NoInternetObserver<T> implements Observer<T> {
    public final AddNewAddress activity;

    public NoInternetObserver(AddNewAddress addNewAddress) {
        this.activity = addNewAddress;
    }

    @Override
    public final void onChanged(T t) {
        // The emitted value is ignored; any change, even null, shows the dialog.
        new AlertDialog.Builder(this.activity).setMessage(R.string.app_no_internet_msg).show();
        AddNewAddress.setProgressVisible(this.activity, false);
    }
}
