/*
 * Shows an observed message in a dialog on AddNewAddress and hides its progress indicator.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.AddNewAddress;
import android.app.AlertDialog;

import androidx.lifecycle.Observer;

public final class ErrorMessageObserver<T> implements Observer<T> {
    public final AddNewAddress activity;

    public ErrorMessageObserver(AddNewAddress addNewAddress) {
        this.activity = addNewAddress;
    }

    @Override
    public final void onChanged(T t) {
        // Unchecked cast; the source must emit Strings. A null message shows a dialog with no
        // text.
        String str = (String) t;
        new AlertDialog.Builder(this.activity).setMessage(str).show();
        // Progress is hidden after the dialog is shown, ending the wait whatever message arrives.
        AddNewAddress.setProgressVisible(this.activity, false);
    }
}
