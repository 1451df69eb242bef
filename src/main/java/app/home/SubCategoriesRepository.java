/*
 * Holds the state that SubCategoriesCallback reads and writes: the ResultCallback it notifies, a
 * Retrofit call, and resultLiveData, which starts from OutlineSupport.newLiveData(null) and then
 * takes each response body or null.
 */
package app.home;

import app.callback.ResultCallback;

import com.elvolin.buyerapp.model.subCategories.SubCategoriesResponse;

import androidx.lifecycle.MutableLiveData;

import support.outline.OutlineSupport;

public final class SubCategoriesRepository {
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    public static SubCategoriesRepository instance;
    /**
     * Must be assigned before SubCategoriesCallback receives a reply, since both of its methods
     * throw when this is null.
     */
    public ResultCallback callback;
    public retrofit2.Call<SubCategoriesResponse> call;

    public MutableLiveData<SubCategoriesResponse> resultLiveData = OutlineSupport.newLiveData(
            null);

    public SubCategoriesRepository(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
