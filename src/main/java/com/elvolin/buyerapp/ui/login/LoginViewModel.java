package com.elvolin.buyerapp.ui.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.loginData.User;

import app.repository.LoginRepository;
import app.util.network.NetworkChecker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Login screen state. userData starts out holding null. A login request swaps it for the shared
 * repository's userLiveData.
 */
public final class LoginViewModel extends AndroidViewModel {

    public final Application application;
    public final NetworkChecker networkHelper;
    public MutableLiveData<User> userData;

    public final MutableLiveData<Boolean> loadingFlag;
    public final MutableLiveData<Boolean> errorFlag;
    public final MutableLiveData<String> errorMessage;
    public LoginRepository loginRepository;

    public LoginViewModel(Application app, NetworkChecker networkChecker) {
        super(app);
        Intrinsics.f(app, "app");
        Intrinsics.f(networkChecker, "networkHelper");

        application = app;
        networkHelper = networkChecker;

        userData = new MutableLiveData<>(null);
        // Starts out holding true, before any login request.
        loadingFlag = new MutableLiveData<>(Boolean.TRUE);
        errorFlag = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();

        // Lazily create the shared repository instance
        LoginRepository.Companion companion = LoginRepository.Companion;
        // The repository is created on first use and kept in its static instance field, so every
        // LoginViewModel uses the same one.
        if (LoginRepository.instance == null) {
            synchronized (companion) {
                LoginRepository.instance = new LoginRepository(null);
            }
        }
        LoginRepository instance = LoginRepository.instance;
        if (instance == null) {
            Intrinsics.j();
            throw null;
        }
        this.loginRepository = instance;
    }

}
