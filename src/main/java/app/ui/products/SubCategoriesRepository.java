/*
 * Fetches the products of one category slug over Retrofit and exposes the result as live data
 * shared through a lazily created singleton. loadSubCategories stores the caller's callback,
 * enqueues the request and returns the shared live data at once. When the answer arrives, the
 * Retrofit callback writes the response body, or null on failure, into that live data and then
 * reports success or error to the stored callback. Every load replaces the stored callback, so
 * only the latest caller hears about any later answer, including the answer to an earlier request.
 */
package app.ui.products;

import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse;

import app.api.ApiClient;
import app.callback.ResultCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubCategoriesRepository {

    /**
     * The most recent request; each load replaces it.
     */
    public Call<SubCategoriesResponse> call;
    /**
     * Every caller of every load gets back this same live data instance.
     */
    public MutableLiveData<SubCategoriesResponse> subCategoriesLiveData;
    public ResultCallback callback;

    public SubCategoriesRepository(DefaultConstructorMarker marker) {
        MutableLiveData<SubCategoriesResponse> liveData = new MutableLiveData<>();
        // The value is set to null rather than left unset so that a new observer receives null
        // once it starts observing. Because setValue is used, the first getInstance call must run
        // on the main thread.
        liveData.setValue(null);
        subCategoriesLiveData = liveData;
    }

    public final MutableLiveData<SubCategoriesResponse> loadSubCategories(ResultCallback callback, String slug) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(slug, "slug");

        this.callback = callback;
        // Each load builds a new call for the slug's products. An earlier call still in flight is
        // not cancelled here.
        call = ApiClient.Companion.getInstance().getApiServices().getCategoryProducts(slug);

        Call<SubCategoriesResponse> subCategoriesCall = this.call;
        // The line above has just assigned the field, so this branch only guards the read of it.
        if (subCategoriesCall == null) {
            Intrinsics.throwUninitializedPropertyAccessException("call");
            throw null;
        } else {
            subCategoriesCall.enqueue(new Callback<SubCategoriesResponse>() {
                @Override
                public void onFailure(Call<SubCategoriesResponse> call, Throwable t) {
                    Intrinsics.checkParameterIsNotNull(call, "call");
                    Intrinsics.checkParameterIsNotNull(t, "t");
                    // A failure clears any earlier result, so observers see null rather than stale
                    // products.
                    SubCategoriesRepository.this.subCategoriesLiveData.setValue(null);
                    ResultCallback resultCallback = SubCategoriesRepository.this.callback;
                    if (resultCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCallback");
                        throw null;
                    } else {
                        resultCallback.onError(t);
                    }
                }

                @Override
                public void onResponse(Call<SubCategoriesResponse> call, Response<SubCategoriesResponse> response) {
                    Intrinsics.checkParameterIsNotNull(call, "call");
                    Intrinsics.checkParameterIsNotNull(response, "response");
                    MutableLiveData<SubCategoriesResponse> liveData = SubCategoriesRepository.this.subCategoriesLiveData;
                    // Any response counts here. A non-2xx answer has a null body, so the live data
                    // gets null and onSuccess is still called.
                    SubCategoriesResponse body = response.body();
                    liveData.setValue(body);
                    ResultCallback resultCallback = SubCategoriesRepository.this.callback;
                    if (resultCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCallback");
                        throw null;
                    } else {
                        resultCallback.onSuccess();
                    }
                }
            });
            return this.subCategoriesLiveData;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final SubCategoriesRepository getInstance() {
            // The instance is created on the first call and reused afterwards.
            if (SubCategoriesRepository.instance == null) {
                synchronized (this) {
                    SubCategoriesRepository.instance = new SubCategoriesRepository((DefaultConstructorMarker) null);
                }
            }

            SubCategoriesRepository repository = SubCategoriesRepository.instance;
            if (repository != null) {
                return repository;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public static SubCategoriesRepository instance;

    public static final SubCategoriesRepository.Companion Companion;

    static {
        Companion = new SubCategoriesRepository.Companion((DefaultConstructorMarker) null);
    }
}
