/*
 * Holds the state that ParentChildCallback reads and writes: the ResultCallback it notifies, a
 * Retrofit call, and resultLiveData, which starts from OutlineSupport.newLiveData(null) and then
 * takes each response body or null.
 */
package app.home;

import app.callback.ResultCallback;

import com.elvolin.buyerapp.model.parentChildData.ParentChildDataResponse;

import androidx.lifecycle.MutableLiveData;

import support.outline.OutlineSupport;

public final class ParentChildRepository {
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    public static ParentChildRepository instance;
    /**
     * Must be assigned before ParentChildCallback receives a reply, since both of its methods
     * throw when this is null.
     */
    public ResultCallback callback;
    public retrofit2.Call<ParentChildDataResponse> call;

    public MutableLiveData<ParentChildDataResponse> resultLiveData = OutlineSupport.newLiveData(
            null);

    public ParentChildRepository(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
