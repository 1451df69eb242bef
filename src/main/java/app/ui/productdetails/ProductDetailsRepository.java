/*
 * Holds the product details call, the ResultCallback that ProductDetailsCallback notifies and the
 * response LiveData it fills. The constructor takes a marker and does nothing, and instance is a
 * static slot for a shared repository.
 */
package app.ui.productdetails;

import com.elvolin.buyerapp.model.productDetails.ProductDetailsResponse;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResultCallback;

import support.outline.OutlineSupport;

public final class ProductDetailsRepository {
    public static final Companion Companion = new Companion(null);
    public static ProductDetailsRepository instance;
    public ResultCallback callback;
    public retrofit2.Call<ProductDetailsResponse> call;
    public MutableLiveData<ProductDetailsResponse> response = OutlineSupport.newLiveData(null);

    public ProductDetailsRepository(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
