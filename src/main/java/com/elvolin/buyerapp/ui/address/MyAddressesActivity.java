/*
 * Shows the customer's addresses from MyAddressViewModel and reacts to the adapter through
 * MessageCallback. sendMsgWithData stores the tapped address as JSON in PreferenceKeeper.
 * removeMessageWithData remembers the id and asks for a delete; the delete answer clears a
 * matching saved address and reloads the list. Loading drives rl_progress, and an error or
 * no-internet report shows a dialog and hides it.
 */
package com.elvolin.buyerapp.ui.address;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.address.Data;
import com.google.gson.Gson;

import app.callback.MessageCallback;
import app.home.adapters.AddressAdapter;
import app.ui.address.InjectedMyAddressesActivity;
import app.util.network.AppFlags;
import app.util.network.PreferenceKeeper;

/**
 * The customer's addresses. A tap makes that address the shipping address; opened from checkout,
 * the screen then closes and the checkout goes on. The remove icon deletes the address on the
 * server and the list is loaded again.
 */
public final class MyAddressesActivity extends InjectedMyAddressesActivity implements MessageCallback {

    public PreferenceKeeper preferenceKeeper;

    public MyAddressViewModel viewModel;

    public RecyclerView addressList;

    /**
     * Id of the address last sent for deletion. It is kept until the delete answer arrives,
     * because that answer is matched against the saved address by this id.
     */
    private String removedId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_addresses);
        viewModel = new ViewModelProvider(this).get(MyAddressViewModel.class);
        findViewById(R.id.btn_back).setOnClickListener(new MyAddressesClickListener(0, this));
        findViewById(R.id.btn_add_address).setOnClickListener(new MyAddressesClickListener(1, this));
        addressList = findViewById(R.id.rv_addresses);
        addressList.setLayoutManager(new LinearLayoutManager(this));
        viewModel.myAddressResult.observe(this, result -> {
            if (result != null) {
                // A null result is skipped; otherwise a new adapter replaces the old one instead
                // of updating it.
                addressList.setAdapter(new AddressAdapter(this, result.getData(), preferenceKeeper, this));
            }
        });
        viewModel.deleteAddressResult.observe(this, result -> {
            if (result != null) {
                // A removed shipping address is stored no more, so checkout asks for an address again.
                Data saved = preferenceKeeper.getSavedAddress();
                // TextUtils.equals also counts two null ids as a match.
                if (saved != null && TextUtils.equals(saved.getId(), removedId)) {
                    preferenceKeeper.saveAddress(null);
                }
                // Reloading after each delete shows the list without the removed row.
                viewModel.getAddresses(customerId());
            }
        });
        viewModel.loading.observe(this, this::setProgressVisible);
        viewModel.message.observe(this, message -> {
            new AlertDialog.Builder(this).setMessage(message).show();
            setProgressVisible(false);
        });
        viewModel.noInternet.observe(this, noInternet -> {
            new AlertDialog.Builder(this).setMessage(R.string.app_no_internet_msg).show();
            setProgressVisible(false);
        });
    }

    // Loads the list on every resume, so an address added on AddNewAddress shows on return.
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getAddresses(customerId());
    }

    @Override
    public void sendMsgWithData(String msg, Data data) {
        preferenceKeeper.saveAddress(new Gson().toJson(data));
        // checkPending is set on every pick. Either of the two flags means the screen was opened
        // to choose an address, so it closes and both flags are reset for the next opening.
        // Otherwise the list is redrawn in place.
        AppFlags.checkPending = true;
        if (AppFlags.addressRequested || AppFlags.addressesOpened) {
            AppFlags.addressRequested = false;
            AppFlags.addressesOpened = false;
            finish();
        } else {
            addressList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void removeMessageWithData(String msg, Data data) {
        removedId = data.getId();
        viewModel.deleteAddress(customerId(), data.getId());
    }

    /**
     * The customer id is the stored user's id as a string, for example 42 gives "42"; a null user
     * from getUserDetails() throws here.
     */
    private String customerId() {
        return String.valueOf(preferenceKeeper.getUserDetails().getId());
    }

    private void setProgressVisible(boolean visible) {
        findViewById(R.id.rl_progress).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
