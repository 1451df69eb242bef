/*
 * Completes the orders request in two steps: it writes the result into the repository's myOrders
 * LiveData, then notifies the repository's ResultCallback. Because of this order, myOrders already
 * holds the new value, or null after a failure, when the callback fires. The callback must be set
 * on the repository before the request finishes; otherwise both paths throw.
 */
package app.orders.hilt;

import com.elvolin.buyerapp.model.myOrders.MyOrdersResponse;

import app.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the orders request: stores the response body (null on failure)
 * and notifies the repository's [ResultCallback]
 */
public final class OrdersRetrofitCallback implements Callback<MyOrdersResponse> {

    public final OrdersRepository repository;

    public OrdersRetrofitCallback(OrdersRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onFailure(Call<MyOrdersResponse> call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
        // On failure the old orders are cleared, so observers see null instead of stale data.
        this.repository.myOrders.setValue(null);
        ResultCallback callback = this.repository.callback;
        if (callback != null) {
            callback.onError(t);
        } else {
            // An unset callback throws an uninitialized-property exception naming "callback"; the
            // next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<MyOrdersResponse> call, Response<MyOrdersResponse> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Stores response.body() without checking it, then calls onSuccess, so observers may
        // receive null.
        this.repository.myOrders.setValue(response.body());
        ResultCallback callback = this.repository.callback;
        if (callback != null) {
            callback.onSuccess();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
