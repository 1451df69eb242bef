/*
 * Handles clicks on the change-phone screen using a type code. Codes 0 and 1 both finish the
 * activity, code 2 validates the entered phone and submits it, and other codes throw
 * NullPointerException. A valid submit takes the saved address id from preferences, sends the
 * change through the view model, and attaches observers bound to the activity. Every attachment
 * reads the activity's viewModel field again and throws UninitializedPropertyAccessException if it
 * is null. Invalid input shows a toast instead.
 */
package com.elvolin.buyerapp.ui.change_phone;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elvolin.buyerapp.model.address.Data;
import com.elvolin.buyerapp.ui.login.TextValidator;

import com.elvolin.buyerapp.R;
import changephone.ChangePhoneErrorObserver;
import changephone.ChangePhoneLoadingObserver;
import changephone.ChangePhoneNoInternetObserver;
import changephone.ChangePhoneSuccessObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePhoneClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ChangePhoneClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                ((ChangePhoneActivity)target).finish();
                break;
            case 1:
                ((ChangePhoneActivity)target).finish();
                break;
            case 2:
                // The same etPhone view is looked up three times, and each lookup is null-checked
                // before its text is read.
                EditText etPhone = (EditText)((ChangePhoneActivity)target).findCachedViewById(R.id.etPhone);
                Intrinsics.checkExpressionValueIsNotNull(etPhone, "etPhone");
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    EditText etPhone2 = (EditText)((ChangePhoneActivity)target).findCachedViewById(R.id.etPhone);
                    Intrinsics.checkExpressionValueIsNotNull(etPhone2, "etPhone");
                    // Whether the phone is valid is decided by TextValidator.isValidPhone on the
                    // trimmed-free raw text.
                    if (TextValidator.isValidPhone(etPhone2.getText().toString())) {
                        EditText etPhone3 = (EditText)((ChangePhoneActivity)target).findCachedViewById(R.id.etPhone);
                        Intrinsics.checkExpressionValueIsNotNull(etPhone3, "etPhone");
                        final String phone = etPhone3.getText().toString();
                        // A saved address is required, and a null one throws NullPointerException
                        // through throwNpe.
                        Data address = ((ChangePhoneActivity)target).getPreferenceKeeper().getSavedAddress();
                        if (address == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Only the address id goes along with the new phone into changePhone.
                        String addressId = address.getId();
                        ChangePhoneViewModel viewModel = ((ChangePhoneActivity)target).viewModel;
                        if (viewModel != null) {
                            // The observers attached below take the place of the previous click's.
                            viewModel.addPhoneResult.removeObservers((ChangePhoneActivity)target);
                            viewModel.message.removeObservers((ChangePhoneActivity)target);
                            viewModel.loading.removeObservers((ChangePhoneActivity)target);
                            viewModel.noInternet.removeObservers((ChangePhoneActivity)target);
                            viewModel.changePhone(phone, addressId);
                            // The success observer keeps the entered phone. Four observers are
                            // attached on every valid click: result, message, loading and
                            // no-internet.
                            viewModel.addPhoneResult.observe((ChangePhoneActivity)target, new ChangePhoneSuccessObserver<>(((ChangePhoneActivity)target), phone));
                            ChangePhoneViewModel messageViewModel = ((ChangePhoneActivity)target).viewModel;
                            if (messageViewModel != null) {
                                messageViewModel.message.observe((ChangePhoneActivity)target, new ChangePhoneErrorObserver<>(((ChangePhoneActivity)target)));
                                ChangePhoneViewModel loadingViewModel = ((ChangePhoneActivity)target).viewModel;
                                if (loadingViewModel != null) {
                                    loadingViewModel.loading.observe((ChangePhoneActivity)target, new ChangePhoneLoadingObserver<>(((ChangePhoneActivity)target)));
                                    ChangePhoneViewModel noInternetViewModel = ((ChangePhoneActivity)target).viewModel;
                                    if (noInternetViewModel != null) {
                                        noInternetViewModel.noInternet.observe((ChangePhoneActivity)target, new ChangePhoneNoInternetObserver<>(((ChangePhoneActivity)target)));
                                        // This break is reached only when all four observers were
                                        // attached, and every null view model before it throws
                                        // instead.
                                        break;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }

                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;

                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                // This is reached when the phone is empty or fails validation. Empty text shows
                // "Please enter phone", and non-empty text that fails the validator, such as
                // "abc", shows the valid-number message.
                EditText etPhone4 = (EditText)((ChangePhoneActivity)target).findCachedViewById(R.id.etPhone);
                Intrinsics.checkExpressionValueIsNotNull(etPhone4, "etPhone");
                if (TextUtils.isEmpty(etPhone4.getText().toString())) {
                    Toast.makeText((ChangePhoneActivity)target, "Please enter phone", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText((ChangePhoneActivity)target, "Please enter valid phone number", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // An unknown type code throws NullPointerException.
                throw null;
        }
    }
}
