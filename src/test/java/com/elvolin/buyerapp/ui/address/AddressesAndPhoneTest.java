/*
 * Exercises the address list, the address form with its location picker, the shipping phone
 * verification and the phone change screen against the server started by the class rule. Before
 * each test, logIn resets the static client and AppFlags and signs up a new user by phone with a
 * code got from the server. It then takes the first country and stores that user as logged in.
 * Tests seed addresses through the same API, drive a screen, and compare the server's list and the
 * stored preferences. Geocoding is answered by the shadow set on the class, and a test sets its
 * result before opening the picker.
 */
package com.elvolin.buyerapp.ui.address;

import static com.elvolin.buyerapp.StandInServerRule.await;
import static com.elvolin.buyerapp.StandInServerRule.smsCode;
import static com.elvolin.buyerapp.StandInServerRule.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatec.LocationPickerActivity;
import com.eltatec.LocationPickerTest;
import com.eltatec.service.FetchAddressIntentService;
import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.StandInServerRule;
import com.elvolin.buyerapp.model.address.Data;
import com.elvolin.buyerapp.ui.MainActivity;
import com.elvolin.buyerapp.ui.change_phone.ChangePhoneActivity;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.api.BackEndApi;
import app.ui.payment.PaymentFragment;
import app.util.network.AppFlags;
import app.util.network.PreferenceKeeper;
import app.verifyphone.VerifyPhoneShippingFragment;

/**
 * Addresses (add with a picked location, select, remove) and the shipping phone (verify, change),
 * against the stand-in server, for a phone-registered, logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationPickerTest.KnownGeocoder.class)
public class AddressesAndPhoneTest {
    /**
     * One server for the whole class, so users from earlier tests stay registered on it.
     */
    @ClassRule
    public static final StandInServerRule server = new StandInServerRule();

    /**
     * Static and only ever incremented, so each test signs up a phone number no earlier test used
     * on the shared server.
     */
    private static int users;

    /**
     * API, keeper and the user's id, phone and country are all filled in logIn before each test.
     */
    private BackEndApi api;
    private PreferenceKeeper keeper;
    private String customerId;
    private String phone;
    private String countryId;

    @Before
    public void logIn() throws Exception {
        ApiClient.instance = null;
        // These static flags would otherwise carry over between tests, so all four are reset.
        AppFlags.addressRequested = AppFlags.addressesOpened = AppFlags.checkPending = AppFlags.shouldRefresh = false;
        api = ApiClient.Companion.getInstance().getApiServices();
        // The counter is appended as the last digits, and post-increment means the first test gets
        // 0.
        phone = "0171100000" + users++;
        com.elvolin.buyerapp.model.signupData.Data user =
                api.signUpWithPhone("Rahim", phone, "secret1", "secret1", smsCode(api, phone)).execute().body().getData();
        customerId = user.getId();
        // The first country in the server's list is used for every address these tests create.
        countryId = api.getCountries().execute().body().getData().get(0).getId();
        keeper = new PreferenceKeeper(RuntimeEnvironment.getApplication());
        keeper.setLoggedIn(true);
        // The signed-up user is stored as its JSON, the form the keeper's saveUserData takes.
        keeper.saveUserData(new Gson().toJson(user));
    }

    private Data addOnServer(String alias) throws Exception {
        // Creates an address for the current user, using the alias as its name and the base of its
        // street, with the user's phone and first country.
        return api.addAddress(customerId, alias, alias + " Road", "4B", "1212", phone, countryId, "1").execute().body().getData();
    }

    private List<Data> serverAddresses() throws Exception {
        return api.getCustomerAddresses(customerId).execute().body().getData();
    }

    /**
     * Waits for exactly rows items, then measures and lays out the list so view holders exist for
     * clicking.
     */
    private static RecyclerView shownList(MyAddressesActivity activity, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_addresses);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // measure(0, 0) passes UNSPECIFIED in both directions, before a fixed 480 by 1600 layout.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void tappedAddressBecomesTheShippingAddressAndCheckoutGoesOn() throws Exception {
        addOnServer("Home");
        Data office = addOnServer("Office");
        // Set before opening, so the list acts as a chooser: a tap saves the address, sets
        // checkPending and finishes.
        AppFlags.addressRequested = true;
        MyAddressesActivity activity = Robolectric.buildActivity(MyAddressesActivity.class).setup().get();

        shownList(activity, 2).findViewHolderForAdapterPosition(1).itemView.performClick();

        // Position 1 is the address added second, so this relies on the server listing addresses
        // in the order added.
        assertEquals(office.getId(), keeper.getSavedAddress().getId());
        assertTrue(AppFlags.checkPending);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removedAddressIsDeletedOnTheServerAndLeavesTheList() throws Exception {
        // The first address is also saved as the shipping address, so removing it must clear the
        // saved one.
        keeper.saveAddress(new Gson().toJson(addOnServer("Home")));
        Data office = addOnServer("Office");
        MyAddressesActivity activity = Robolectric.buildActivity(MyAddressesActivity.class).setup().get();

        shownList(activity, 2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemove).performClick();

        // Waits until the list has dropped to one row.
        shownList(activity, 1);
        assertEquals(office.getId(), serverAddresses().get(0).getId());
        assertEquals(1, serverAddresses().size());
        assertNull(keeper.getSavedAddress());
    }

    private AddNewAddress addressForm() throws Exception {
        AddNewAddress form = Robolectric.buildActivity(AddNewAddress.class).setup().get();
        Spinner countries = (Spinner) form.findCachedViewById(R.id.dropDownCountry);
        // More than one entry is needed because tests select position 1, and saving without a
        // selected country is refused.
        await(() -> countries.getAdapter() != null && countries.getAdapter().getCount() > 1);
        ((EditText) form.findCachedViewById(R.id.et_name)).setText("Home");
        ((EditText) form.findCachedViewById(R.id.et_phone)).setText(phone);
        return form;
    }

    @Test
    public void addressWithAPickedLocationIsAddedAndBecomesTheShippingAddress() throws Exception {
        Address found = new Address(Locale.US);
        found.setAddressLine(0, "12 Lake Road, Dhaka");
        found.setLatitude(23.78);
        found.setLongitude(90.41);
        // The class's geocoder shadow returns this one address for the lookup.
        LocationPickerTest.KnownGeocoder.found = List.of(found);
        AddNewAddress form = addressForm();

        form.findCachedViewById(R.id.mapsLocation).performClick();
        // The picker is not launched; its recorded intent is used to build the picker by hand.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class, pick.intent).setup().get();
        picker.latitude.setText("23.78");
        picker.longitude.setText("90.41");
        // Picking starts the address lookup service, which Robolectric records rather than runs.
        picker.pick.performClick();
        Intent lookup = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Runs the service by hand on the recorded intent, then idles so its result reaches the
        // picker on the main thread.
        Robolectric.buildIntentService(FetchAddressIntentService.class, lookup).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        // Hands the picker's result code and intent back to the form, as if the picker had
        // returned.
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((Spinner) form.findCachedViewById(R.id.dropDownCountry)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        form.findCachedViewById(R.id.btn_save).performClick();

        await(form::isFinishing);
        // Both the server and the saved shipping address must carry the line the geocoder
        // returned.
        assertEquals("12 Lake Road, Dhaka", serverAddresses().get(0).getAddress_1());
        assertEquals("12 Lake Road, Dhaka", keeper.getSavedAddress().getAddress_1());
    }

    @Test
    public void addressNeedsALocationAndThenACountry() throws Exception {
        AddNewAddress form = addressForm();

        // Validation checks the location first, then the country, and neither refused save reaches
        // the server.
        form.findCachedViewById(R.id.btn_save).performClick();
        assertEquals("Please select location information", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findCachedViewById(R.id.mapsLocation)).setText("12 Lake Road, Dhaka");
        form.findCachedViewById(R.id.btn_save).performClick();
        assertEquals("Please select country", ShadowToast.getTextOfLatestToast());
        assertEquals(0, serverAddresses().size());
    }

    @Test
    public void addressSavedAgainAfterNoNetworkIsReportedOnce() throws Exception {
        AddNewAddress form = addressForm();
        ((TextView) form.findCachedViewById(R.id.mapsLocation)).setText("12 Lake Road, Dhaka");
        ((Spinner) form.findCachedViewById(R.id.dropDownCountry)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Counted just before the saves, so only their toasts are compared.
        int toasts = ShadowToast.shownToastCount();
        setOnline(false);
        // The offline save shows one toast. The online save then succeeds and adds none, so the
        // total grows by one.
        form.findCachedViewById(R.id.btn_save).performClick();
        setOnline(true);
        form.findCachedViewById(R.id.btn_save).performClick();

        await(form::isFinishing);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    private VerifyPhoneShippingFragment verifyScreen(MainActivity main) throws Exception {
        VerifyPhoneShippingFragment fragment = new VerifyPhoneShippingFragment();
        Bundle args = new Bundle();
        // All four arguments are set to "1"; the screen only needs them present.
        for (String key : new String[] {"productId", "quantity", "totalPrice", "totalPriceQuantity"}) {
            args.putString(key, "1");
        }
        fragment.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.rl_fragment, fragment).commit();
        // Waits until the screen has received a code.
        await(() -> !fragment.otpCode.isEmpty());
        return fragment;
    }

    private static void type(VerifyPhoneShippingFragment fragment, String code) {
        // Four boxes, one character each, so the code must have at least four characters.
        int[] boxes = {R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4};
        for (int i = 0; i < 4; i++) {
            ((EditText) fragment.getRoot().findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        fragment.getRoot().findViewById(R.id.send_code).performClick();
    }

    @Test
    public void codeTheServerSentVerifiesTheAddressAndOpensPayment() throws Exception {
        keeper.saveAddress(new Gson().toJson(addOnServer("Home")));
        keeper.saveUserData("{\"id\":\"" + customerId + "\"}"); // as signed up by email: no phone of its own
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VerifyPhoneShippingFragment fragment = verifyScreen(main);

        // Types the very code the screen holds, then submits through send_code.
        type(fragment, fragment.otpCode);

        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.rl_fragment) instanceof PaymentFragment);
        // Verification marks the phone verified on the server, in the stored user and in the saved
        // address.
        assertEquals("1", serverAddresses().get(0).getPhone_verified());
        assertEquals("1", keeper.getUserData().getPhone_verified());
        assertEquals("1", keeper.getSavedAddress().getPhone_verified());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        keeper.saveAddress(new Gson().toJson(addOnServer("Home")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VerifyPhoneShippingFragment fragment = verifyScreen(main);

        // Picks a four-character code that is sure to differ from the real one.
        type(fragment, fragment.otpCode.equals("1234") ? "4321" : "1234");

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter valid code.", ShadowToast.getTextOfLatestToast());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.rl_fragment);
        assertTrue(shown instanceof VerifyPhoneShippingFragment);
        // The refused code leaves the server's address unverified.
        assertEquals("0", serverAddresses().get(0).getPhone_verified());
    }

    @Test
    public void askingAgainForACodeOfflineSaysSoOnce() throws Exception {
        keeper.saveAddress(new Gson().toJson(addOnServer("Home")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VerifyPhoneShippingFragment fragment = verifyScreen(main);
        setOnline(false);

        // Asking twice while offline must add exactly one dialog each time, not one per earlier
        // request.
        for (int ask = 0; ask < 2; ask++) {
            int before = ShadowDialog.getShownDialogs().size();
            fragment.getRoot().findViewById(R.id.label_didnt_receive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void changedPhoneIsStoredUnverified() throws Exception {
        Data home = addOnServer("Home");
        home.setPhone_verified("1"); // verified before the change
        keeper.saveAddress(new Gson().toJson(home));
        ChangePhoneActivity activity = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();

        ((EditText) activity.findCachedViewById(R.id.etPhone)).setText("01819999999");
        // A changed phone must reach the server and the stored user, reset every verified flag to
        // "0", and set shouldRefresh.
        activity.findCachedViewById(R.id.btn_change).performClick();

        await(activity::isFinishing);
        assertEquals("01819999999", serverAddresses().get(0).getPhone());
        assertEquals("0", serverAddresses().get(0).getPhone_verified());
        assertEquals("01819999999", keeper.getUserData().getPhone());
        assertEquals("0", keeper.getUserData().getPhone_verified());
        assertEquals("0", keeper.getSavedAddress().getPhone_verified());
        assertTrue(AppFlags.shouldRefresh);
    }
}
