package app.repository;

import com.elvolin.buyerapp.model.loginData.User;

import app.callback.ResultCallback;

import r.o.s_2;

import w.o.b.f;
import w.o.b.j;

public final class LoginRepository {

    public static LoginRepository instance;

    public static final Companion Companion = new Companion(null);

    public s_2<User> userLiveData = s.b.a.a.a.r(null);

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
