package app.repository;

import com.elvolin.buyerapp.model.categories.CategoriesResponse;

import app.api.ApiClient;
import app.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import w.o.b.f;
import w.o.b.j;

import z.e0;

import support.outline.OutlineSupport;

/**
 * Shared instance from Companion.getInstance; one live data object serves every fetch.
 */
public final class CategoriesRepository {

    public static CategoriesRepository instance;

    public static final Companion Companion = new Companion(null);

    public MutableLiveData<CategoriesResponse> categoriesLiveData = OutlineSupport.newLiveData(null);

    public z.d<CategoriesResponse> call;

    public ResultCallback callback;

    public CategoriesRepository(f marker) {
    }

    public static final class Companion {
        public Companion(f marker) {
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
            j.j();
            throw null;
        }
    }

    /**
     * Returns the same live data on every call, and its value arrives later, so read it by
     * observing. The callback is stored on the shared instance, so a later call replaces it and
     * earlier responses report there too.
     */
    public final MutableLiveData<CategoriesResponse> fetchCategories(ResultCallback callback){

        j.f(callback,"callback");

        this.callback = callback;

        call = ApiClient.Companion.getInstance().getApiServices().getParentCategories();

        call.K(new z.f<CategoriesResponse>() {
            @Override
            public void b(z.d<CategoriesResponse> call, e0<CategoriesResponse> response) {
                j.f(call, "call");
                j.f(response, "response");
                // The body is posted as is and may be null.
                CategoriesRepository.this.categoriesLiveData.setValue(response.b);
                CategoriesRepository.this.callback.onSuccess();
            }

            @Override
            public void a(z.d<CategoriesResponse> call, Throwable t) {
                j.f(call, "call");
                j.f(t, "t");
                // Clears the value before onError so observers don't keep a previous list.
                CategoriesRepository.this.categoriesLiveData.setValue(null);
                CategoriesRepository.this.callback.onError(t);
            }
        });

        return categoriesLiveData;
    }


}
