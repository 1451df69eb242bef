/*
 * Fetches one category's products through Retrofit and publishes the body to a single live data.
 * fetchSubCategories stores the callback and call in fields, enqueues the call and returns the
 * live data at once. The Retrofit callback checks its call against the stored one before touching
 * anything.
 */
package app.ui.parentchild;

import androidx.lifecycle.MutableLiveData;

import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse;

import app.api.ApiClient;
import app.callback.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The products of one category (a Fashion tab), from category-products/{slug}. One shared
 * instance and live data; only the reply to the latest call reaches them and its callback, so a
 * slower earlier tab's reply can't overwrite the current tab's products.
 */
public final class CategoryProductsRepository {

    public static final Companion Companion = new Companion();

    public static CategoryProductsRepository instance;

    public ResultCallback callback;
    public Call<SubCategoriesResponse> call;
    public final MutableLiveData<SubCategoriesResponse> liveData = new MutableLiveData<>(null);

    public final MutableLiveData<SubCategoriesResponse> fetchSubCategories(ResultCallback callback, String slug) {
        this.callback = callback;
        call = ApiClient.Companion.getInstance().getApiServices().getCategoryProducts(slug);
        call.enqueue(new Callback<SubCategoriesResponse>() {
            @Override
            public void onResponse(Call<SubCategoriesResponse> call, Response<SubCategoriesResponse> response) {
                // This is a reference comparison. If fetchSubCategories runs again, for example
                // for tab B after tab A, then A's call is no longer stored and its reply is
                // dropped. The callback field then belongs to the same fetch.
                if (call != CategoryProductsRepository.this.call) {
                    return;
                }
                liveData.setValue(response.body());
                CategoryProductsRepository.this.callback.onSuccess();
            }

            @Override
            public void onFailure(Call<SubCategoriesResponse> call, Throwable t) {
                if (call != CategoryProductsRepository.this.call) {
                    return;
                }
                // On failure the live data is reset to null before onError runs.
                liveData.setValue(null);
                CategoryProductsRepository.this.callback.onError(t);
            }
        });
        return liveData;
    }

    public static final class Companion {
        /**
         * Because of synchronized, concurrent first calls to getInstance create only one
         * repository.
         */
        public final synchronized CategoryProductsRepository getInstance() {
            if (instance == null) {
                instance = new CategoryProductsRepository();
            }
            return instance;
        }
    }
}
