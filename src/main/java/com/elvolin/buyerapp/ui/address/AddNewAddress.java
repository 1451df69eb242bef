/*
 * Collects a new address and hands it to AddAddressViewModel. onCreate wires the three buttons
 * through AddNewAddressClickListener and attaches the countries, loading, message and noInternet
 * observers. Only after that does it ask for the countries, so the first answer is seen. Tapping
 * the location field starts LocationPickerActivity under locationRequestCode. onActivityResult
 * writes the picked address line into mapsLocation, which the save button later sends as the
 * street.
 */
package com.elvolin.buyerapp.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.eltatec.LocationPickerActivity;
import com.eltatec.model.PickerAddress;
import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.countries.CountriesData;

import java.util.ArrayList;

import app.callback.BaseCallback;
import app.ui.address.CountriesObserver;
import app.ui.address.CountrySelectionListener;
import app.ui.address.ErrorMessageObserver;
import app.ui.address.InjectedAddNewAddressActivity;
import app.ui.address.LoadingObserver;
import app.ui.address.NoInternetObserver;
import app.util.network.PreferenceKeeper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Form for a new address: name, a location picked with LocationPickerActivity (its address line
 * fills mapsLocation), house number, zip, phone and a country from the server's list.
 */
public final class AddNewAddress extends InjectedAddNewAddressActivity implements BaseCallback {

    public PreferenceKeeper preferenceKeeper;

    public AddAddressViewModel viewModel;

    public ArrayList<CountriesData> countriesList = new ArrayList<>();

    // Id of the chosen country; "0" is the "Select Country" placeholder.
    public String countryId = "";

    public Intent locationPickerIntent;

    /**
     * The same code is passed to startActivityForResult and checked in onActivityResult, so both
     * places must keep this value.
     */
    public int locationRequestCode = 1;

    public static ArrayList<CountriesData> getCountriesList(AddNewAddress activity) {
        return activity.countriesList;
    }

    /**
     * These static helpers let other classes reach the country list and the progress overlay;
     * rl_progress is shown for true and hidden for false.
     */
    public static void setProgressVisible(AddNewAddress activity, boolean visible) {
        activity.findCachedViewById(R.id.rl_progress).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null when nothing has
     * set preferenceKeeper yet.
     */
    public PreferenceKeeper getPreferenceKeeper() {
        if (preferenceKeeper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
            throw null;
        }
        return preferenceKeeper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);
        viewModel = new ViewModelProvider(this).get(AddAddressViewModel.class);
        locationPickerIntent = new Intent(this, LocationPickerActivity.class);
        findCachedViewById(R.id.btn_save).setOnClickListener(new AddNewAddressClickListener(0, this));
        findCachedViewById(R.id.btn_back).setOnClickListener(new AddNewAddressClickListener(1, this));
        findCachedViewById(R.id.mapsLocation).setOnClickListener(new AddNewAddressClickListener(2, this));
        ((Spinner) findCachedViewById(R.id.dropDownCountry)).setOnItemSelectedListener(new CountrySelectionListener(this));
        viewModel.countries.observe(this, new CountriesObserver<>(this));
        viewModel.loading.observe(this, new LoadingObserver<>(this));
        viewModel.message.observe(this, new ErrorMessageObserver<>(this));
        viewModel.noInternet.observe(this, new NoInternetObserver<>(this));
        // Called after every observer is attached, so a noInternet or loading value set
        // synchronously here reaches the screen.
        viewModel.getCountries();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a missing result intent are ignored, and
        // mapsLocation keeps its earlier text.
        if (requestCode == locationRequestCode && resultCode == RESULT_OK && data != null) {
            PickerAddress address = (PickerAddress) data.getSerializableExtra(LocationPickerActivity.RESULT_DATA_KEY);
            ((TextView) findCachedViewById(R.id.mapsLocation)).setText(address.getAddressLine());
        }
    }

    /**
     * Looks the view up again on each call; nothing is cached.
     */
    public View findCachedViewById(int id) {
        return findViewById(id);
    }
}
