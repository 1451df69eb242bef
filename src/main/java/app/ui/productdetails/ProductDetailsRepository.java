package app.ui.productdetails;

import com.elvolin.buyerapp.model.productDetails.ProductDetailsResponse;

import r.o.s_2;

import app.callback.ResultCallback;

/**
 * Holds the callback, pending call and response shared with ProductDetailsCallback.
 */
public final class ProductDetailsRepository {
    public static final Companion Companion = new Companion(null);
    public static ProductDetailsRepository instance;
    public ResultCallback callback;
    public retrofit2.Call<ProductDetailsResponse> call;
    public s_2<ProductDetailsResponse> response = s.b.a.a.a.r(null);

    /**
     * The marker argument is not used; only the field initializers run.
     */
    public ProductDetailsRepository(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
