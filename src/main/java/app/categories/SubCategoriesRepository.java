/*
 * Fetches subcategories for a slug through the shared ApiClient service with an asynchronous
 * Retrofit call, and exposes the result through one MutableLiveData that every fetch reuses.
 * fetchSubCategories stores the caller's callback, enqueues the call and returns the LiveData at
 * once; the response or failure later sets the value and then notifies the stored callback. One
 * instance is reached through Companion.getInstance.
 */
package app.categories;

import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse;

import app.api.ApiClient;
import app.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import support.outline.OutlineSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helper repository for fetching SubCategories.
 */

public final class SubCategoriesRepository {


    public static final SubCategoriesRepository.Companion Companion = new SubCategoriesRepository.Companion();

    public static SubCategoriesRepository instance;
    public ResultCallback callback;
    public Call<SubCategoriesResponse> call;

    public MutableLiveData<SubCategoriesResponse> liveData = OutlineSupport.newLiveData(null);

    public final MutableLiveData<SubCategoriesResponse> fetchSubCategories(
            ResultCallback callback, String slug) {
        // The completion handlers read this field, not the argument, so with two fetches in flight
        // both report to the later callback.
        this.callback = callback;
        call = ApiClient.Companion.getInstance().getApiServices().getSubCategories(slug);

        call.enqueue(new Callback<SubCategoriesResponse>() {

            @Override
            public void onResponse(Call<SubCategoriesResponse> call, Response<SubCategoriesResponse> response) {
                // A non-2xx response also arrives here, where body() is null, so observers get
                // null and onSuccess is still called.
                liveData.setValue(response.body());
                SubCategoriesRepository.this.callback.onSuccess();
            }

            @Override
            public void onFailure(Call<SubCategoriesResponse> call, Throwable t) {
                liveData.setValue(null);
                SubCategoriesRepository.this.callback.onError(t);
            }
        });
        return liveData;
    }


    public SubCategoriesRepository() {
    }

    public static final class Companion {
        public Companion() {
        }

        public final SubCategoriesRepository getInstance() {
            if (instance == null) {
                synchronized (this) {
                    instance = new SubCategoriesRepository();
                }
            }
            SubCategoriesRepository repository = instance;
            if (repository != null) {
                return repository;
            }
            throw new NullPointerException();
        }
    }
}
