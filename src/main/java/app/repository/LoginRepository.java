package app.repository;

import com.elvolin.buyerapp.model.loginData.User;

import app.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import w.o.b.f;
import w.o.b.j;

import support.outline.OutlineSupport;

public final class LoginRepository {

    public static LoginRepository instance;

    public static final Companion Companion = new Companion(null);

    public MutableLiveData<User> userLiveData = OutlineSupport.newLiveData(null);

    public ResultCallback callback;

    public retrofit2.Call<User> mCountryCall;

    public LoginRepository(f marker) {
    }

    /**
     * Used by SignInCallback and UserCallback. When callback was never set, this ends in j.k or a
     * thrown NullPointerException instead of returning null.
     */
    public static final ResultCallback getCallback(LoginRepository repository) {
        ResultCallback callback = repository.callback;
        if (callback == null) {
            j.k("mCallback");
            throw null;
        }
        return callback;
    }

    public static final class Companion {

        public Companion(f marker) {
        }

    }

}
