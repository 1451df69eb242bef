/*
 * Holds the shared state of a sign-up request: the live data that the Retrofit callbacks write
 * into and the result callback they report to. The callbacks read the stored result callback
 * through getCallback.
 */
package app.ui.signup;

import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.signupData.SignUpResponse;

import app.callback.ResultCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class SignUpRepository {
    public Call<SignUpResponse> signUpCall;
    public MutableLiveData<SignUpResponse> signUpLiveData;
    public ResultCallback callback;

    public SignUpRepository(DefaultConstructorMarker marker) {
        MutableLiveData<SignUpResponse> liveData = new MutableLiveData<>();
        // Null is set rather than left unset so that a new observer receives it once. Because
        // setValue is used, the constructor must run on the main thread.
        liveData.setValue(null);
        signUpLiveData = liveData;
        new MutableLiveData<SignUpResponse>().setValue(null);
    }

    /**
     * Throws if no callback has been stored yet, so one must be set before a request's answer
     * arrives.
     */
    public static final ResultCallback getCallback(SignUpRepository repository) {
        ResultCallback resultCallback = repository.callback;
        if (resultCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCallback");
            throw null;
        }
        return resultCallback;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static SignUpRepository instance;

    public static final SignUpRepository.Companion Companion;

    static {
        Companion = new SignUpRepository.Companion(null);
    }
}
