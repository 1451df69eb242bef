/*
 * Holds login state that SignInCallback and UserCallback write into. userLiveData takes the user
 * from a successful reply, or null on failure. callback, read through getCallback, is told how
 * each request ended.
 */
package app.repository;

import com.elvolin.buyerapp.model.loginData.User;

import app.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import support.outline.OutlineSupport;

public final class LoginRepository {

    public static LoginRepository instance;

    public static final Companion Companion = new Companion(null);

    public MutableLiveData<User> userLiveData = OutlineSupport.newLiveData(null);

    public ResultCallback callback;

    public retrofit2.Call<User> loginCall;

    public LoginRepository(DefaultConstructorMarker marker) {
    }

    /**
     * Used by SignInCallback and UserCallback. When callback was never set, this ends in
     * Intrinsics.throwUninitializedPropertyAccessException or a thrown NullPointerException instead
     * of returning null.
     */
    public static final ResultCallback getCallback(LoginRepository repository) {
        // The field is read on each call, so whichever callback is stored when a reply arrives is
        // the one notified.
        ResultCallback callback = repository.callback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCallback");
            throw null;
        }
        return callback;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

    }

}
