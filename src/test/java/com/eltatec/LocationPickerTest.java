/*
 * Robolectric tests of the location picker's answer when reverse geocoding yields nothing. pickAt
 * fills the latitude and longitude fields, taps pick, takes the service intent the activity
 * started, runs FetchAddressIntentService on it in the test thread and idles the main looper, so
 * the picker's reaction is in place before the asserts. KnownGeocoder replaces
 * Geocoder.getFromLocation, and each test sets its static result first.
 */
package com.eltatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import com.eltatec.service.FetchAddressIntentService;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** The location picker's error answer: a position where FetchAddressIntentService finds no address (no DI needed). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = LocationPickerTest.KnownGeocoder.class)
public class LocationPickerTest {

    /** The service builds its own Geocoder, so the address it finds is set here. */
    @Implements(Geocoder.class)
    public static class KnownGeocoder {
        /**
         * Static so that the shadow, which Robolectric creates itself, and the tests share one
         * value; the tests cover the empty list and null.
         */
        public static List<Address> found = Collections.emptyList();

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
        // Robolectric does not run a started service by itself; this creates the service and runs
        // handleIntent directly with the captured intent.
        Robolectric.buildIntentService(FetchAddressIntentService.class, started).create().handleIntent();
        // Runs work posted to the main thread while the service handled the intent, so the toast
        // exists when it is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    @Test
    public void positionWithoutAddressIsReportedAndThePickerStays() {
        KnownGeocoder.found = Collections.emptyList();

        LocationPickerActivity picker = pickAt("0", "0");

        assertFalse(picker.isFinishing());
        assertEquals("No address found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void positionTheGeocoderAnswersWithNullIsReportedToo() {
        KnownGeocoder.found = null; // no match, or no geocoding service on the device

        pickAt("0", "0");

        assertEquals("No address found", ShadowToast.getTextOfLatestToast());
    }
}
