/*
 * Builds its layout in code: two signed decimal fields and a button. Pressing the button parses
 * both fields and starts the geocoding service with a ResultReceiver on the main looper. The
 * receiver either returns the address and finishes, or shows the service's message and keeps the
 * screen open for another try.
 */
package com.eltatec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.eltatec.service.FetchAddressIntentService;
import com.google.android.gms.maps.model.LatLng;

/**
 * The location picker behind AddNewAddress.locationPickerIntent. No map is served, so the position
 * is typed as latitude and longitude; FetchAddressIntentService turns it into a PickerAddress, which
 * goes back as the activity result under RESULT_DATA_KEY.
 */
public final class LocationPickerActivity extends Activity {

    /**
     * Extra keys shared with FetchAddressIntentService. RECEIVER and LOCATION_DATA_EXTRA label
     * what is sent; RESULT_DATA_KEY and RESULT_MESSAGE_KEY label what is read back, and
     * RESULT_DATA_KEY also names the extra of the returned Intent.
     */
    public static final String RECEIVER = "com.google.android.gms.location.sample.locationaddress.RECEIVER";
    public static final String LOCATION_DATA_EXTRA = "com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA";
    public static final String RESULT_DATA_KEY = "com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY";
    public static final String RESULT_MESSAGE_KEY = "com.google.android.gms.location.sample.locationaddress.RESULT_MESSAGE_KEY";

    public EditText latitude;
    public EditText longitude;
    public Button pick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        latitude = numberField("Latitude");
        longitude = numberField("Longitude");
        pick = new Button(this);
        pick.setText("Pick location");
        pick.setOnClickListener(v -> fetchAddress());
        root.addView(latitude);
        root.addView(longitude);
        root.addView(pick);
        setContentView(root);
    }

    private EditText numberField(String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        // Signed decimal input lets negative coordinates such as -33.9 be typed; the keyboard does
        // not limit the range.
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        return field;
    }

    // Code 0 carries the address back to the caller; code 1 carries the service's failure message.
    private void fetchAddress() {
        LatLng position;
        try {
            // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so typing 100
            // and 190 gives 90 and -170.
            position = new LatLng(Double.parseDouble(latitude.getText().toString()), Double.parseDouble(longitude.getText().toString()));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Please enter latitude and longitude", Toast.LENGTH_SHORT).show();
            return;
        }
        // A Handler on the main looper makes onReceiveResult run on the UI thread, where
        // setResult, finish and Toast may be called.
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == 0) {
                    // The Serializable is passed on under the same key, so the caller reads it
                    // with RESULT_DATA_KEY.
                    setResult(RESULT_OK, new Intent().putExtra(RESULT_DATA_KEY, resultData.getSerializable(RESULT_DATA_KEY)));
                    finish();
                } else {
                    // The activity stays open, so the user can correct the coordinates and press
                    // the button again.
                    Toast.makeText(LocationPickerActivity.this, resultData.getString(RESULT_MESSAGE_KEY), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Each press starts a separate request with its own receiver.
        startService(new Intent(this, FetchAddressIntentService.class)
                .putExtra(RECEIVER, receiver)
                .putExtra(LOCATION_DATA_EXTRA, position));
    }
}
