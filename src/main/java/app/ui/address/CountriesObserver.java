/*
 * Fills the AddNewAddress country spinner from the countries result. Each update rebuilds the
 * activity's countriesList starting with a placeholder entry with id "0", and
 * CountrySelectionListener reads that same list by position.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.AddNewAddress;
import android.widget.Spinner;

import com.elvolin.buyerapp.R;
import app.home.adapters.CountriesAdapter;
import com.elvolin.buyerapp.model.countries.CountriesData;
import com.elvolin.buyerapp.model.countries.CountriesDataResponse;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CountriesObserver<T> implements Observer<T> {
    public final AddNewAddress activity;

    public CountriesObserver(AddNewAddress addNewAddress) {
        this.activity = addNewAddress;
    }

    @Override
    public final void onChanged(T t) {
        CountriesAdapter countriesAdapter;
        CountriesDataResponse countriesDataResponse = (CountriesDataResponse) t;
        // Null response, null data and an empty list share one path.
        if (countriesDataResponse == null || countriesDataResponse.getData() == null || countriesDataResponse.getData().size() <= 0) {
            // A fresh list on each update stops entries from piling up across emissions.
            this.activity.countriesList = new ArrayList<>();
            CountriesData countriesData = new CountriesData("0", "Select Country", "", "", "", "", "", "", "");
            AddNewAddress.getCountriesList(this.activity).add(countriesData);
            // Here the adapter gets a new empty list, while countriesList holds only the
            // placeholder.
            countriesAdapter = new CountriesAdapter(this.activity, new ArrayList(), this.activity);
        } else {
            this.activity.countriesList = new ArrayList<>();
            CountriesData countriesData = new CountriesData("0", "Select Country", "", "", "", "", "", "", "");
            AddNewAddress.getCountriesList(this.activity).add(countriesData);
            // With 2 countries returned, countriesList holds 3 entries: position 0 is the
            // placeholder and positions 1 and 2 are the countries, matching the spinner positions.
            AddNewAddress.getCountriesList(this.activity).addAll(countriesDataResponse.getData());
            countriesAdapter = new CountriesAdapter(this.activity, AddNewAddress.getCountriesList(this.activity), this.activity);
        }
        Spinner spinner = (Spinner) this.activity.findCachedViewById(R.id.dropDownCountry);
        // Throws if the layout lacks the dropDownCountry view.
        Intrinsics.checkExpressionValueIsNotNull(spinner, "dropDownCountry");
        spinner.setAdapter(countriesAdapter);
    }
}
