/*
 * Holds the live data that the sign-up screen observes: the sign-up response, the OTP response, a
 * loading flag and error state. It also keeps the two repositories it works through. isLoading
 * starts true, and the other live data start with no value. The SignUpRepository is held in a
 * static field and shared, and the OtpRepository comes from its companion's getInstance.
 */
package com.elvolin.buyerapp.ui.signup;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.otp.OtpResponse;
import com.elvolin.buyerapp.model.signupData.SignUpResponse;

import app.ui.signup.OtpRepository;
import app.ui.signup.SignUpRepository;
import app.util.network.NetworkChecker;

public final class SignUpViewModel extends AndroidViewModel {

    public final Application application;
    public final NetworkChecker networkHelper;
    public MutableLiveData<SignUpResponse> signUpResult;
    public MutableLiveData<OtpResponse> otpResult;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> hasError;
    public final MutableLiveData<String> errorMessage;
    public SignUpRepository signUpRepository;
    public OtpRepository otpRepository;

    public SignUpViewModel(Application app, NetworkChecker networkHelper) {
        super(app);
        this.application = app;
        this.networkHelper = networkHelper;

        signUpResult = new MutableLiveData<>();
        otpResult = new MutableLiveData<>();
        isLoading = new MutableLiveData<>(Boolean.TRUE);
        hasError = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        SignUpRepository.Companion companion = SignUpRepository.Companion;
        // A repository is created only when the static instance is still null, so every later view
        // model reuses that one.
        if (SignUpRepository.instance == null) {
            synchronized (companion) {
                SignUpRepository.instance = new SignUpRepository(null);
            }
        }
        // Read back from the static field after the check, so this holds the shared instance
        // whether it was just made or already existed.
        signUpRepository = SignUpRepository.instance;
        otpRepository = OtpRepository.Companion.getInstance();
    }
}
