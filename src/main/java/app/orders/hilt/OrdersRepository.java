package app.orders.hilt;

import com.elvolin.buyerapp.model.myOrders.MyOrdersResponse;

import app.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import support.outline.OutlineSupport;

/**
 * Holds the orders response and the callback notified when the request completes
 */
public final class OrdersRepository {

    public static OrdersRepository instance;
    public static final Companion Companion = new Companion(null);

    /**
     * Must be set before a request completes; OrdersRetrofitCallback ends in throw null when it is
     * null.
     */
    public ResultCallback callback;
    public retrofit2.Call<MyOrdersResponse> call;
    /**
     * [MutableLiveData] for LiveData Orders Response
     */
    public MutableLiveData<MyOrdersResponse> myOrders = OutlineSupport.newLiveData(null);

    public OrdersRepository(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
