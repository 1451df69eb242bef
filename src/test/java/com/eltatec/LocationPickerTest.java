package com.eltatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import com.eltatec.model.PickerAddress;
import com.eltatec.service.FetchAddressIntentService;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** J25 through the picker: a typed position goes to FetchAddressIntentService and back (no DI needed). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = LocationPickerTest.KnownGeocoder.class)
public class LocationPickerTest {

    /** The service builds its own Geocoder, so the address it finds is set here. */
    @Implements(Geocoder.class)
    public static class KnownGeocoder {
        static List<Address> found = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return found;
        }
    }

    private LocationPickerActivity pickAt(String latitude, String longitude) {
        LocationPickerActivity picker = Robolectric.setupActivity(LocationPickerActivity.class);
        picker.latitude.setText(latitude);
        picker.longitude.setText(longitude);
        picker.pick.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(FetchAddressIntentService.class, started).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    @Test
    public void foundAddressIsHandedBackAsTheResult() {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "12 Lake Road");
        address.setAddressLine(1, "Dhaka 1212");
        address.setLatitude(23.78);
        address.setLongitude(90.41);
        KnownGeocoder.found = List.of(address);

        LocationPickerActivity picker = pickAt("23.78", "90.41");

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        PickerAddress picked = (PickerAddress) shadowOf(picker).getResultIntent()
                .getSerializableExtra(LocationPickerActivity.RESULT_DATA_KEY);
        assertEquals("12 Lake Road\nDhaka 1212", picked.getAddressLine());
        assertEquals(90.41, picked.getLongitude(), 0);
    }

    @Test
    public void positionWithoutAddressIsReportedAndThePickerStays() {
        KnownGeocoder.found = Collections.emptyList();

        LocationPickerActivity picker = pickAt("0", "0");

        assertFalse(picker.isFinishing());
        assertEquals("No address found", ShadowToast.getTextOfLatestToast());
    }
}
