/*
 * Holds the live data for the phone-verification-and-shipping step: the add-address response, the
 * OTP response, a loading flag and error state. It also keeps an address repository and an OTP
 * repository. isLoading starts true and the rest start with no value. The address repository is a
 * shared static instance, created here only if missing.
 */
package com.elvolin.buyerapp.ui.verify_phone_shipping;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.address.AddAddressResponse;
import com.elvolin.buyerapp.model.otp.OtpResponse;

import app.ui.signup.OtpRepository;
import app.verifyphone.VerifyAddressRepository;
import app.util.network.NetworkChecker;

public final class VerifyPhoneShippingViewModel extends AndroidViewModel {

    public final Application application;
    public final NetworkChecker networkHelper;
    public MutableLiveData<AddAddressResponse> addAddressResult;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> hasError;
    public final MutableLiveData<String> errorMessage;
    public VerifyAddressRepository repository;
    public OtpRepository otpRepository;
    public MutableLiveData<OtpResponse> otpResult;

    public VerifyPhoneShippingViewModel(Application app, NetworkChecker networkHelper) {
        super(app);
        this.application = app;
        this.networkHelper = networkHelper;

        addAddressResult = new MutableLiveData<>();
        // Observers first see a loading state, while hasError and errorMessage stay without a
        // value until something sets them.
        isLoading = new MutableLiveData<>(Boolean.TRUE);
        hasError = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        VerifyAddressRepository.Companion companion = VerifyAddressRepository.Companion;
        // A VerifyAddressRepository is created only when none exists yet, so later view models share
        // it.
        if (VerifyAddressRepository.instance == null) {
            synchronized (companion) {
                VerifyAddressRepository.instance = new VerifyAddressRepository(null);
            }
        }
        // Always read from the static field, so every view model of this type holds the same
        // repository.
        repository = VerifyAddressRepository.instance;
        // Obtained the same way as in SignUpViewModel, so both view models reach the OTP
        // repository through its companion.
        otpRepository = OtpRepository.Companion.getInstance();
        otpResult = new MutableLiveData<>();
    }
}
