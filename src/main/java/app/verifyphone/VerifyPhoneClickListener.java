/*
 * Handles three taps on the phone-verification fragment, chosen by the action code set at
 * construction: 0 checks the typed code and asks the server to select the saved address, 1 opens
 * ChangePhoneActivity, and 2 calls refreshOtp on the fragment. The verify path runs from fragment
 * to view model to repository: the view model raises isLoading, the repository stores a
 * VerifyAddressListener, clears its addressResult, builds the selectAddress call and enqueues it
 * with VerifyAddressCallback, and the view model then exposes that live data to
 * AddressSavedObserver. The fragment's viewModel, preferenceKeeper and saved address must all be
 * set before a verify tap.
 */
package app.verifyphone;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elvolin.buyerapp.model.address.AddAddressResponse;
import com.elvolin.buyerapp.model.address.Data;
import com.elvolin.buyerapp.ui.change_phone.ChangePhoneActivity;
import com.elvolin.buyerapp.ui.verify_phone_shipping.VerifyPhoneShippingViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import com.elvolin.buyerapp.R;
import app.api.ApiClient;
import app.util.network.NetworkChecker;
import app.util.network.PreferenceKeeper;

/**
 * One instance per control; its branch is fixed by action and owner, so the same class serves the
 * verify, change-phone and resend buttons.
 */
public final class VerifyPhoneClickListener implements View.OnClickListener {

    /**
     * 0 verifies, 1 opens the phone change screen, 2 resends; any other value reaches throw null
     * at tap time.
     */
    public final int action;
    /**
     * Declared as Object, but every branch casts it to VerifyPhoneShippingFragment, so another
     * owner type fails with a ClassCastException on the first tap.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int which = this.action;
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    throw null;
                }
                VerifyPhoneShippingFragment.refreshOtp((VerifyPhoneShippingFragment) this.owner);
                return;
            }
            ((VerifyPhoneShippingFragment) this.owner).startActivity(new Intent(((VerifyPhoneShippingFragment) this.owner).getContext(), (Class<?>) ChangePhoneActivity.class));
            return;
        }
        // The code is typed one character per box and read in box order, so "1","2","3","4" gives
        // "1234"; an empty box adds nothing, so only the first two filled gives "12".
        EditText otpBox1 = (EditText) ((VerifyPhoneShippingFragment) this.owner).getRoot().findViewById(R.id.etOtp1);
        Intrinsics.checkNotNullExpressionValue(otpBox1, "root.etOtp1");
        String otp1 = otpBox1.getText().toString();
        EditText otpBox2 = (EditText) ((VerifyPhoneShippingFragment) this.owner).getRoot().findViewById(R.id.etOtp2);
        Intrinsics.checkNotNullExpressionValue(otpBox2, "root.etOtp2");
        String otp2 = otpBox2.getText().toString();
        EditText otpBox3 = (EditText) ((VerifyPhoneShippingFragment) this.owner).getRoot().findViewById(R.id.etOtp3);
        Intrinsics.checkNotNullExpressionValue(otpBox3, "root.etOtp3");
        String otp3 = otpBox3.getText().toString();
        EditText otpBox4 = (EditText) ((VerifyPhoneShippingFragment) this.owner).getRoot().findViewById(R.id.etOtp4);
        Intrinsics.checkNotNullExpressionValue(otpBox4, "root.etOtp4");
        // The joined boxes are compared with the fragment's otpCode; areEqual tolerates null, so
        // with no otpCode set no input matches and the toast below shows.
        if (Intrinsics.areEqual(otp1 + otp2 + otp3 + otpBox4.getText().toString(), ((VerifyPhoneShippingFragment) this.owner).otpCode)) {
            VerifyPhoneShippingFragment fragment = (VerifyPhoneShippingFragment) this.owner;
            VerifyPhoneShippingViewModel verifyPhoneShippingViewModel = fragment.viewModel;
            if (verifyPhoneShippingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            PreferenceKeeper preferenceKeeper = fragment.preferenceKeeper;
            if (preferenceKeeper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
                throw null;
            }
            // The address to select comes from preferences, not from this screen; with none saved
            // the tap ends in throwNpe.
            Data savedAddress = preferenceKeeper.getSavedAddress();
            if (savedAddress == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String addressId = savedAddress.getId();
            Intrinsics.checkNotNullParameter(addressId, "addressId");
            NetworkChecker networkChecker = verifyPhoneShippingViewModel.networkHelper;
            Context baseContext = verifyPhoneShippingViewModel.application.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "app.baseContext");
            // The observer attached below takes the place of the previous tap's.
            verifyPhoneShippingViewModel.addAddressResult.removeObservers(fragment.getViewLifecycleOwner());
            // Offline, no request is made and only hasError becomes true; addAddressResult keeps
            // its earlier live data, which is still observed below.
            if (networkChecker.isOnline(baseContext)) {
                verifyPhoneShippingViewModel.isLoading.setValue(Boolean.TRUE);
                VerifyAddressRepository repository = verifyPhoneShippingViewModel.repository;
                VerifyAddressListener listener = new VerifyAddressListener(verifyPhoneShippingViewModel);
                Objects.requireNonNull(repository);
                Intrinsics.checkNotNullParameter(listener, "callback");
                Intrinsics.checkNotNullParameter(addressId, "addressId");
                repository.callback = listener;
                // Cleared before the request so the observer attached below first receives null
                // instead of a response left from an earlier tap.
                repository.addressResult.setValue(null);
                // The code is read from the boxes a second time rather than reusing the compared
                // string; both reads give the same text within one tap.
                Call<AddAddressResponse> selectAddress = ApiClient.Companion.getInstance().getApiServices().selectAddress(addressId, otp1 + otp2 + otp3 + otpBox4.getText().toString());
                repository.call = selectAddress;
                if (selectAddress != null) {
                    selectAddress.enqueue(new VerifyAddressCallback(repository));
                    // The view model's field is replaced by the repository's live data, which is
                    // why observers are removed above and attached only after this point.
                    verifyPhoneShippingViewModel.addAddressResult = repository.addressResult;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("call");
                    throw null;
                }
            } else {
                verifyPhoneShippingViewModel.hasError.setValue(Boolean.TRUE);
            }
            // Tied to the view lifecycle owner so the observer is dropped when the fragment's view
            // is destroyed, even if the fragment itself lives on.
            verifyPhoneShippingViewModel.addAddressResult.observe(fragment.getViewLifecycleOwner(), new AddressSavedObserver<>(fragment));
            return;
        }
        // Any mismatch, including partly filled boxes, only shows this toast; nothing is sent.
        Toast.makeText(((VerifyPhoneShippingFragment) this.owner).requireContext(), "Please enter valid code.", Toast.LENGTH_SHORT).show();
    }
    public VerifyPhoneClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }
}
