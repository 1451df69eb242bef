/*
 * Handles clicks on the add-address screen using a type code fixed at construction. Code 0
 * validates the form and submits a new address, 1 finishes the activity, 2 opens the location
 * picker, and any other code throws NullPointerException. The target is cast to AddNewAddress at
 * every use, so it must be that activity. A valid form is sent through the view model with the
 * customer id from stored user details, and invalid input ends in a toast naming the failed check.
 */
package com.elvolin.buyerapp.ui.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elvolin.buyerapp.R;
import app.ui.address.AddAddressResultObserver;
import app.util.network.PreferenceKeeper;
import kotlin.jvm.internal.Intrinsics;

public final class AddNewAddressClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, where 0 means submit, 1 means close and 2 means pick a
     * location.
     */
    public final int type;
    public final Object target;

    public AddNewAddressClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                EditText etName = (EditText)((AddNewAddress)target).findCachedViewById(R.id.et_name);
                Intrinsics.checkExpressionValueIsNotNull(etName, "et_name");
                // A submit needs a name, a location, a phone and a country id that is neither
                // empty nor "0". The second address line and the zip may be empty.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    TextView mapsLocation = (TextView)((AddNewAddress)target).findCachedViewById(R.id.mapsLocation);
                    Intrinsics.checkExpressionValueIsNotNull(mapsLocation, "mapsLocation");
                    if (!TextUtils.isEmpty(mapsLocation.getText().toString())) {
                        EditText etPhone = (EditText)((AddNewAddress)target).findCachedViewById(R.id.et_phone);
                        Intrinsics.checkExpressionValueIsNotNull(etPhone, "et_phone");
                        if (!TextUtils.isEmpty(etPhone.getText().toString()) &&
                                !TextUtils.isEmpty(((AddNewAddress)target).countryId) &&
                                !Intrinsics.areEqual(((AddNewAddress)target).countryId, "0")) {
                            final String name = etName.getText().toString();
                            final String street = mapsLocation.getText().toString();
                            EditText etAddress2 = (EditText)((AddNewAddress)target).findCachedViewById(R.id.et_address2);
                            Intrinsics.checkExpressionValueIsNotNull(etAddress2, "et_address2");
                            final String houseNumber = etAddress2.getText().toString();
                            EditText etZip = (EditText)((AddNewAddress)target).findCachedViewById(R.id.et_zip);
                            Intrinsics.checkExpressionValueIsNotNull(etZip, "et_zip");
                            final String zip = etZip.getText().toString();
                            final String phone = etPhone.getText().toString();

                            AddAddressViewModel viewModel = ((AddNewAddress)target).viewModel;
                            // When the view model is unset, the Intrinsics call throws
                            // UninitializedPropertyAccessException, so the throw after it is not
                            // reached.
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            final String countryId = ((AddNewAddress)target).countryId;

                            PreferenceKeeper preferenceKeeper = ((AddNewAddress)target).preferenceKeeper;
                            if (preferenceKeeper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
                                throw null;
                            }
                            // The stored user id becomes a string, so for example an id of 42 is
                            // sent as "42".
                            String customerId = String.valueOf(preferenceKeeper.getUserDetails().getId());

                            // The request is made before the result observer is passed in; an
                            // earlier submit's observer goes first, so one result is handled once.
                            viewModel.addAddressResult.removeObservers((AddNewAddress)target);
                            viewModel.addNewAddress(customerId, name, street, houseNumber, zip, phone, countryId);
                            viewModel.addAddressResult.observe((AddNewAddress)target, new AddAddressResultObserver<>((AddNewAddress)target));
                            // After a successful submit this break leaves the switch, and any
                            // failed check falls through to the toast below.
                            break;
                        }
                    }
                }
                // The message is chosen in order: an empty location comes first, then a bad
                // country, then an empty phone, and anything else gives the generic text. For
                // example, location "x", country "5", phone "1" and an empty name give "Please
                // enter required fields", while country "0" gives "Please select country" even
                // when the phone is empty.
                TextView locationView = (TextView)((AddNewAddress)target).findCachedViewById(R.id.mapsLocation);
                Intrinsics.checkExpressionValueIsNotNull(locationView, "mapsLocation");
                final String msg;
                if (TextUtils.isEmpty(locationView.getText().toString())) {
                    msg = "Please select location information";
                } else if (!TextUtils.isEmpty(((AddNewAddress)target).countryId) &&
                        !Intrinsics.areEqual(((AddNewAddress)target).countryId, "0")) {
                    EditText phoneView = (EditText)((AddNewAddress)target).findCachedViewById(R.id.et_phone);
                    Intrinsics.checkExpressionValueIsNotNull(phoneView, "et_phone");
                    msg = TextUtils.isEmpty(phoneView.getText().toString()) ? "Please enter valid number" : "Please enter required fields";
                } else {
                    msg = "Please select country";
                }
                Toast.makeText((AddNewAddress)target, msg, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                ((AddNewAddress)target).finish();
                break;
            case 2:
                // The picker intent must be set before this click, because a null value throws
                // UninitializedPropertyAccessException.
                Intent intent = ((AddNewAddress)target).locationPickerIntent;
                if (intent != null) {
                    ((AddNewAddress)target).startActivityForResult(intent, ((AddNewAddress)target).locationRequestCode);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("locationPickerIntent");
                throw null;
            default:
                // An unknown type code throws NullPointerException.
                throw null;
        }
    }
}
