/*
 * Turns one latitude/longitude pair from an Intent into a postal address on the IntentService
 * worker thread and sends the outcome to a ResultReceiver carried in the same Intent.
 * onHandleIntent reads the receiver first and stops if there is none. A missing location, a
 * Geocoder exception or an empty lookup is sent as result code 1 with a string-resource message. A
 * found address is copied into a PickerAddress and sent with code 0. deliverResult reads the
 * resultReceiver field, so that field must be set before any result goes out.
 */
package com.eltatec.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.eltatec.LocationPickerActivity;
import com.eltatec.R;
import com.eltatec.model.PickerAddress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class FetchAddressIntentService extends IntentService {

    public final String logTag = FetchAddressIntentService.class.getSimpleName();

    /**
     * Set again for each handled intent and read by deliverResult, which drops the result while it
     * is null.
     */
    public ResultReceiver resultReceiver;

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Stays empty unless a catch block sets it; the empty check below uses that to pick the
        // "no address found" text.
        String errorMessage = "";

        // The receiver is read before anything else because every later branch reports through it.
        this.resultReceiver = intent != null
                ? intent.getParcelableExtra(LocationPickerActivity.RECEIVER)
                : null;
        // With no intent or no receiver there is nowhere to report, so the method returns without
        // sending anything.
        if (intent == null || this.resultReceiver == null) {
            Log.wtf(this.logTag, "No receiver received. There is nowhere to send the results.");
            return;
        } else {
            LatLng location = intent.getParcelableExtra(LocationPickerActivity.LOCATION_DATA_EXTRA);
            if (location == null) {
                errorMessage = this.getString(R.string.no_location_data_provided);
                Log.wtf(this.logTag, errorMessage);
                this.deliverResult(1, errorMessage, null);
            } else {
                List<Address> addresses = Collections.emptyList();
                // The default locale makes the returned address lines use the device's language.
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());

                try {
                    // Asks for at most one match, since only the first entry is used; if this
                    // throws, addresses stays the empty list and the failure branch runs.
                    addresses = geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1
                    );
                } catch (IOException ioException) {
                    errorMessage = this.getString(R.string.service_not_available);
                } catch (IllegalArgumentException illegalArgumentException) {
                    // Geocoder throws this for a latitude outside -90..90 or a longitude outside
                    // -180..180.
                    errorMessage = this.getString(R.string.invalid_lat_long_used);
                }

                if (addresses == null || addresses.isEmpty()) {
                    // A message from a caught exception wins. "No address found" is used only when
                    // the lookup itself returned nothing, an empty list or null.
                    if (errorMessage.length() == 0) {
                        errorMessage = this.getString(R.string.no_address_found);
                    }

                    this.deliverResult(1, errorMessage, null);
                } else {
                    Gson gson = new Gson();
                    gson.toJson(addresses);
                    Address address = addresses.get(0);
                    ArrayList<String> addressFragments = new ArrayList<>();

                    for (int index = 0; index <= address.getMaxAddressLineIndex(); index++) {
                        addressFragments.add(address.getAddressLine(index));
                    }

                    PickerAddress pickerAddress = new PickerAddress(
                        TextUtils.join("\n", addressFragments),
                        address.getFeatureName(),
                        address.getAdminArea(),
                        address.getSubAdminArea(),
                        address.getLocality(),
                        address.getSubThoroughfare(),
                        address.getPostalCode(),
                        address.getCountryCode(),
                        address.getCountryName(),
                        address.hasLatitude(),
                        address.getLatitude(),
                        address.hasLongitude(),
                        address.getLongitude(),
                        address.getPhone(),
                        address.getUrl(),
                        address.getExtras()
                    );
                    String addressFound = this.getString(R.string.address_found);
                    this.deliverResult(0, addressFound, pickerAddress);
                }
            }
        }
    }

    /**
     * The message goes under RESULT_MESSAGE_KEY and the address as a Serializable under
     * RESULT_DATA_KEY; failure paths pass null for the address.
     */
    public final void deliverResult(int resultCode, String message, PickerAddress address) {
        Bundle bundle = new Bundle();
        bundle.putString(LocationPickerActivity.RESULT_MESSAGE_KEY, message);
        bundle.putSerializable(LocationPickerActivity.RESULT_DATA_KEY, address);
        if (this.resultReceiver != null) {
            this.resultReceiver.send(resultCode, bundle);
        }
    }
}
