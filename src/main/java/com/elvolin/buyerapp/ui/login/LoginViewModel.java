/*
 * Holds the login state that login screens observe and sends phone logins. The constructor sets
 * loadingFlag to true, gives userData an initial LiveData holding null and leaves errorFlag and
 * errorMessage empty. It takes the shared LoginRepository from its static instance field, creating
 * it on first use.
 */
package com.elvolin.buyerapp.ui.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.loginData.User;

import app.api.ApiClient;
import app.login.internal.LoginApiCallback;
import app.repository.LoginRepository;
import app.repository.UserCallback;
import app.util.network.NetworkChecker;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends AndroidViewModel {

    public final Application application;
    public final NetworkChecker networkHelper;
    /**
     * Not final: each online login replaces it with the repository's LiveData, so observers must
     * be attached after the request is started.
     */
    public MutableLiveData<User> userData;

    public final MutableLiveData<Boolean> loadingFlag;
    public final MutableLiveData<Boolean> errorFlag;
    public final MutableLiveData<String> errorMessage;
    public LoginRepository loginRepository;

    public LoginViewModel(Application app, NetworkChecker networkChecker) {
        super(app);
        Intrinsics.checkParameterIsNotNull(app, "app");
        Intrinsics.checkParameterIsNotNull(networkChecker, "networkHelper");

        application = app;
        networkHelper = networkChecker;

        userData = new MutableLiveData<>(null);
        loadingFlag = new MutableLiveData<>(Boolean.TRUE);
        errorFlag = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();

        // Lazily create the shared repository instance
        LoginRepository.Companion companion = LoginRepository.Companion;
        // The repository is built with a null argument only when the static field is empty;
        // otherwise the existing one is reused, so every LoginViewModel shares it.
        if (LoginRepository.instance == null) {
            synchronized (companion) {
                LoginRepository.instance = new LoginRepository(null);
            }
        }
        LoginRepository instance = LoginRepository.instance;
        if (instance == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.loginRepository = instance;
    }

    /**
     * Phone login. The login endpoint is the only one, so the phone goes where the email goes.
     * Offline, no request is made and errorFlag is raised.
     */
    public final void login(String phone, String password) {
        if (networkHelper.isOnline(application.getBaseContext())) {
            loadingFlag.setValue(Boolean.TRUE);
            loginRepository.callback = new LoginApiCallback(this);
            // Clearing the shared LiveData first keeps a later observer from receiving a user from
            // a previous login.
            loginRepository.userLiveData.setValue(null);
            loginRepository.loginCall = ApiClient.Companion.getInstance().getApiServices().login(phone, password);
            // The callback was stored on the repository before this request is enqueued with a
            // UserCallback built on the same repository.
            loginRepository.loginCall.enqueue(new UserCallback(loginRepository));
            userData = loginRepository.userLiveData;
        } else {
            errorFlag.setValue(Boolean.TRUE);
        }
    }

}
