/*
 * Retrofit callback that copies a parent-child request's outcome into its ParentChildRepository.
 * It writes the response body, or null on failure, into resultLiveData and then tells the
 * repository's ResultCallback of success or error. That callback field must be set before a reply
 * arrives, or either method throws. Both methods use setValue, which LiveData allows only on the
 * main thread.
 */
package app.home;

import app.callback.ResultCallback;

import com.elvolin.buyerapp.model.parentChildData.ParentChildDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ParentChildCallback implements Callback<ParentChildDataResponse> {
    public final ParentChildRepository repository;

    @Override
    public void onFailure(Call<ParentChildDataResponse> call, Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(call, "call");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t, "t");
        // Observers of resultLiveData receive null before the ResultCallback hears of the error.
        this.repository.resultLiveData.setValue(null);
        ResultCallback resultCallback = this.repository.callback;
        if (resultCallback != null) {
            resultCallback.onError(t);
        } else {
            // With no callback set, this throws UninitializedPropertyAccessException naming
            // mCallback, and the throw null after it is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCallback");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<ParentChildDataResponse> call, Response<ParentChildDataResponse> response) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(call, "call");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(response, "response");
        // Retrofit's body() is null for a non-2xx status, so such a reply posts null yet still
        // leads to onSuccess.
        this.repository.resultLiveData.setValue(response.body());
        ResultCallback resultCallback = this.repository.callback;
        if (resultCallback != null) {
            resultCallback.onSuccess();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCallback");
            throw null;
        }
    }

    public ParentChildCallback(ParentChildRepository parentChildRepository) {
        this.repository = parentChildRepository;
    }
}
