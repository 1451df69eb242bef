/*
 * Requests a one-time code for a phone number over Retrofit and exposes the answer as live data
 * owned by a lazily created singleton. requestOtp stores the caller's callback, clears the live
 * data, enqueues the request and returns the live data straight away. When the answer comes, the
 * callback writes a 2xx body into the live data, or null on failure, and then tells the stored
 * callback. A later request replaces the stored callback, so an earlier request's answer is
 * reported to the newest caller.
 */
package app.ui.signup;

import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.otp.OtpResponse;

import app.api.ApiClient;
import app.callback.ResultCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpRepository {
    public Call<OtpResponse> otpCall;
    public MutableLiveData<OtpResponse> otpLiveData;
    public ResultCallback callback;

    public final MutableLiveData<OtpResponse> requestOtp(ResultCallback callback, String phone) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        this.callback = callback;
        // Clearing the value before the request means observers see null, not the previous phone's
        // code, while the new request is pending.
        this.otpLiveData.setValue(null);
        this.otpCall = ApiClient.Companion.getInstance().getApiServices().sendOtp(phone);

        Call<OtpResponse> call = this.otpCall;
        // The field was assigned just above, so this branch only guards the read of it.
        if (call == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOtpCall");
            throw null;
        } else {
            call.enqueue(new Callback<OtpResponse>() {
                @Override
                public void onFailure(Call<OtpResponse> call, Throwable t) {
                    Intrinsics.checkParameterIsNotNull(call, "call");
                    Intrinsics.checkParameterIsNotNull(t, "t");
                    OtpRepository.this.otpLiveData.setValue(null);
                    ResultCallback resultCallback = OtpRepository.this.callback;
                    if (resultCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCallback");
                        throw null;
                    } else {
                        resultCallback.onError(t);
                    }
                }

                @Override
                public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                    Intrinsics.checkParameterIsNotNull(call, "call");
                    Intrinsics.checkParameterIsNotNull(response, "response");
                    // A non-2xx answer or an empty body leaves the live data as it was, which is
                    // normally the null that requestOtp set.
                    if (response.isSuccessful()) {
                        OtpResponse body = response.body();
                        if (body != null) {
                            OtpRepository.this.otpLiveData.setValue(body);
                        }
                    }

                    ResultCallback resultCallback = OtpRepository.this.callback;
                    if (resultCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCallback");
                        throw null;
                    } else {
                        // This is reached for every response, whatever its status. A 500 answer
                        // therefore ends in onSuccess with nothing new in the live data.
                        resultCallback.onSuccess();
                    }
                }
            });
            return this.otpLiveData;
        }
    }

    public OtpRepository(DefaultConstructorMarker marker) {
        super();
        new MutableLiveData<OtpResponse>().setValue(null);

        // The value starts at null so a new observer receives one null on observing. Because
        // setValue is used, the first getInstance call must run on the main thread.
        this.otpLiveData = new MutableLiveData<OtpResponse>();
        this.otpLiveData.setValue(null);

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final OtpRepository getInstance() {
            if (OtpRepository.instance == null) {
                synchronized (this) {
                    OtpRepository.instance = new OtpRepository(null);
                }
            }

            OtpRepository repository = OtpRepository.instance;
            if (repository != null) {
                return repository;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public static OtpRepository instance;

    public static final OtpRepository.Companion Companion;

    static {
        Companion = new OtpRepository.Companion(null);
    }
}
