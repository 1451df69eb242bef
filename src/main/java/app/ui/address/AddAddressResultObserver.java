/*
 * Handles the add-address result for AddNewAddress: it stores the returned address as the saved
 * address when none is saved, or when the saved one has an empty id. It then shows the server
 * message and closes the screen.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.AddNewAddress;
import android.text.TextUtils;
import android.widget.Toast;

import com.elvolin.buyerapp.model.address.AddAddressResponse;
import com.google.gson.Gson;
import com.elvolin.buyerapp.model.address.Data;
import app.util.network.PreferenceKeeper;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AddAddressResultObserver<T> implements Observer<T> {
    public final AddNewAddress activity;

    public AddAddressResultObserver(AddNewAddress addNewAddress) {
        this.activity = addNewAddress;
    }

    @Override
    public final void onChanged(T t) {
        // Unchecked cast; the observed LiveData must hold AddAddressResponse values.
        AddAddressResponse addAddressResponse = (AddAddressResponse) t;
        // Null, as set by the failure callback, does nothing: no toast and the screen stays open.
        if (addAddressResponse != null) {
            if (this.activity.getPreferenceKeeper().getSavedAddress() == null) {
                PreferenceKeeper preferenceKeeper = this.activity.getPreferenceKeeper();
                String toJson = new Gson().toJson(addAddressResponse.getData());
                Intrinsics.checkExpressionValueIsNotNull(toJson, "Gson().toJson(addAddressResponse.data)");
                // The address is stored as its Gson JSON form.
                preferenceKeeper.saveAddress(toJson);
            } else {
                // The saved address is read again here; if this second read returns null, the
                // branch below throws.
                Data savedAddress = this.activity.getPreferenceKeeper().getSavedAddress();
                if (savedAddress == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (TextUtils.isEmpty(savedAddress.getId())) {
                    PreferenceKeeper preferenceKeeper = this.activity.getPreferenceKeeper();
                    String toJson = new Gson().toJson(addAddressResponse.getData());
                    Intrinsics.checkExpressionValueIsNotNull(toJson, "Gson().toJson(addAddressResponse.data)");
                    preferenceKeeper.saveAddress(toJson);
                }
            }
            // Toast and finish run for every non-null response, whichever branch above was taken.
            Toast.makeText(this.activity, addAddressResponse.getMessage(), Toast.LENGTH_LONG).show();
            this.activity.finish();
        }
    }
}
