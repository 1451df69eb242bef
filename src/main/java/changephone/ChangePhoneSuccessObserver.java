/*
 * When a change-phone response reports success, updates the user stored in PreferenceKeeper with
 * the new phone, marked unverified, saves the returned address, shows the server's message and
 * closes the activity. Null or unsuccessful responses change nothing. The new phone comes from the
 * constructor, not from the response.
 */
package changephone;

import android.widget.Toast;

import app.util.network.AppFlags;
import app.util.network.PreferenceKeeper;

import com.elvolin.buyerapp.model.address.AddAddressResponse;
import com.elvolin.buyerapp.model.address.Data;
import com.elvolin.buyerapp.ui.change_phone.ChangePhoneActivity;
import com.google.gson.Gson;

import androidx.lifecycle.Observer;

/**
 * Helper observer that stores the changed phone number once the request succeeds.
 */
public final class ChangePhoneSuccessObserver<T> implements Observer<T> {

    public final ChangePhoneActivity activity;
    public final String phone;

    public ChangePhoneSuccessObserver(ChangePhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onChanged(T value) {
        AddAddressResponse response = (AddAddressResponse) value;
        if (response != null && response.getSuccess()) {
            AppFlags.shouldRefresh = true;
            Data data = activity.getPreferenceKeeper().getUserData();
            // Verification is reset because the number changed, and the stored user JSON is
            // rewritten whole from this updated Data.
            data.setPhone_verified("0");
            data.setPhone(phone);
            PreferenceKeeper preferenceKeeper = activity.getPreferenceKeeper();
            String userJson = new Gson().toJson(data);
            preferenceKeeper.saveUserData(userJson);
            // The shipping address as the server now holds it: the new phone, unverified
            preferenceKeeper.saveAddress(new Gson().toJson(response.getData()));

            // The toast uses the activity as its context and is shown before the activity finishes
            // on the next line.
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
