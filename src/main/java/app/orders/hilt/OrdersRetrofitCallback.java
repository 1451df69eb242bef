package app.orders.hilt;

import com.elvolin.buyerapp.model.myOrders.MyOrdersResponse;

import app.callback.ResultCallback;

import w.o.b.j;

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
        j.f(call, "call");
        j.f(t, "t");
        this.repository.myOrders.j(null);
        ResultCallback mCallback = this.repository.callback;
        if (mCallback != null) {
            mCallback.onError(t);
        } else {
            j.k("mCallback");
            throw null;
        }
    }

    @Override
    public void onResponse(Call<MyOrdersResponse> call, Response<MyOrdersResponse> response) {
        j.f(call, "call");
        j.f(response, "response");
        // Stores response.body() without checking it, then calls onSuccess, so observers may
        // receive null.
        this.repository.myOrders.j(response.body());
        ResultCallback mCallback = this.repository.callback;
        if (mCallback != null) {
            mCallback.onSuccess();
        } else {
            j.k("mCallback");
            throw null;
        }
    }
}
