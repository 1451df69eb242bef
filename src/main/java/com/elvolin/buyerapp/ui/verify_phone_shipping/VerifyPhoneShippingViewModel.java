package com.elvolin.buyerapp.ui.verify_phone_shipping;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.address.AddAddressResponse;
import com.elvolin.buyerapp.model.otp.OtpResponse;

import app.ui.signup.OtpRepository;
import app.verifyphone.AddAddressRepository;
import app.util.network.NetworkChecker;

public final class VerifyPhoneShippingViewModel extends AndroidViewModel {

    public final Application application;
    public final NetworkChecker networkHelper;
    public MutableLiveData<AddAddressResponse> addAddressResult;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> hasError;
    public final MutableLiveData<String> errorMessage;
    public AddAddressRepository repository;
    public OtpRepository sessionManager;
    public MutableLiveData<OtpResponse> otpResult;

    public VerifyPhoneShippingViewModel(Application app, NetworkChecker networkHelper) {
        super(app);
        this.application = app;
        this.networkHelper = networkHelper;

        addAddressResult = new MutableLiveData<>();
        // isLoading starts true; hasError and errorMessage start with no value.
        isLoading = new MutableLiveData<>(Boolean.TRUE);
        hasError = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        AddAddressRepository.Companion companion = AddAddressRepository.Companion;
        // An AddAddressRepository is created only when none exists yet, so later view models share
        // it.
        if (AddAddressRepository.instance == null) {
            synchronized (companion) {
                AddAddressRepository.instance = new AddAddressRepository(null);
            }
        }
        repository = AddAddressRepository.instance;
        // OtpRepository comes from its companion getter.
        sessionManager = OtpRepository.Companion.getInstance();
        otpResult = new MutableLiveData<>();
    }
}
