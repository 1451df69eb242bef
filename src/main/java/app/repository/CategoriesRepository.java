/*
 * Fetches the parent category list through the shared ApiClient and gives it to callers as live
 * data. fetchCategories stores the caller's ResultCallback, enqueues the request and returns
 * categoriesLiveData at once. Retrofit later runs onResponse or onFailure on the main thread,
 * because ApiClient posts callbacks to the main looper, and setValue needs that thread. Each
 * handler sets the live data before notifying the callback, so observers see the new value before
 * onSuccess or onError runs.
 */
package app.repository;

import com.elvolin.buyerapp.model.categories.CategoriesResponse;

import app.api.ApiClient;
import app.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import support.outline.OutlineSupport;

public final class CategoriesRepository {

    public static CategoriesRepository instance;

    public static final Companion Companion = new Companion(null);

    /**
     * Every fetchCategories call returns this same object, so an observer attached once also
     * receives the results of later fetches.
     */
    public MutableLiveData<CategoriesResponse> categoriesLiveData = OutlineSupport.newLiveData(null);

    public Call<CategoriesResponse> call;

    public ResultCallback callback;

    public CategoriesRepository(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final CategoriesRepository getInstance() {
            if (CategoriesRepository.instance == null) {
                synchronized (this) {
                    CategoriesRepository.instance = new CategoriesRepository(null);
                }
            }

            CategoriesRepository categoriesRepository = CategoriesRepository.instance;
            if (categoriesRepository != null) {
                return categoriesRepository;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * The handlers read callback from the field when the reply arrives, so calling this again
     * before the first reply makes both replies report to the newer callback.
     */
    public final MutableLiveData<CategoriesResponse> fetchCategories(ResultCallback callback){

        Intrinsics.checkParameterIsNotNull(callback,"callback");

        this.callback = callback;

        call = ApiClient.Companion.getInstance().getApiServices().getParentCategories();

        call.enqueue(new Callback<CategoriesResponse>() {
            @Override
            public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");
                // For a non-2xx reply Retrofit's body() is null, so the value is cleared and
                // onSuccess still runs.
                CategoriesRepository.this.categoriesLiveData.setValue(response.body());
                CategoriesRepository.this.callback.onSuccess();
            }

            @Override
            public void onFailure(Call<CategoriesResponse> call, Throwable t) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                CategoriesRepository.this.categoriesLiveData.setValue(null);
                CategoriesRepository.this.callback.onError(t);
            }
        });

        return categoriesLiveData;
    }


}
