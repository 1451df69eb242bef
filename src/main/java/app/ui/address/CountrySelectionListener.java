/*
 * Keeps AddNewAddress.countryId in step with the country spinner selection.
 */
package app.ui.address;

import com.elvolin.buyerapp.ui.address.AddNewAddress;
import android.view.View;
import android.widget.AdapterView;

public final class CountrySelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddNewAddress activity;

    public CountrySelectionListener(AddNewAddress addNewAddress) {
        this.activity = addNewAddress;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes countriesList, so position 0 gives the placeholder id "0" and position
        // 1 gives the first country's id.
        activity.countryId = AddNewAddress.getCountriesList(activity).get(position).getId();
    }

    /**
     * Clearing the selection keeps the last countryId.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
