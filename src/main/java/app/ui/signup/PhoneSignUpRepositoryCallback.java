/*
 * Retrofit callback for a phone sign-up request that reports into a sign-up repository. The
 * response body goes into the repository's live data, and the outcome goes to the callback the
 * repository holds. A network failure writes null to the live data before calling onError.
 * getCallback throws if no callback has been stored yet.
 */
package app.ui.signup;

import com.elvolin.buyerapp.model.signupData.SignUpResponse;

import app.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class PhoneSignUpRepositoryCallback implements Callback<SignUpResponse> {
    @Override
    public void onFailure(Call<SignUpResponse> call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
        // Null is written first, so observers drop any earlier response before the error is
        // reported.
        this.repository.signUpLiveData.setValue(null);
        ResultCallback resultCallback = SignUpRepository.getCallback(this.repository);
        resultCallback.onError(t);
    }

    @Override
    public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Only a 2xx response with a body is passed to the live data and counts as success; any
        // other answer goes to onError with its HTTP status.
        if (response.isSuccessful()) {
            SignUpResponse body = response.body();
            if (body != null) {
                this.repository.signUpLiveData.setValue(body);
            }
        }

        ResultCallback resultCallback = SignUpRepository.getCallback(this.repository);
        // Example: a 422 answer leaves the live data untouched and reaches onError as an
        // HttpException that carries code 422.
        if (response.isSuccessful() && response.body() != null) {
            resultCallback.onSuccess();
        } else {
            resultCallback.onError(new HttpException(response));
        }
    }

    public PhoneSignUpRepositoryCallback(SignUpRepository repository) {
        this.repository = repository;
    }

    public final SignUpRepository repository;
}
