package app.orders.hilt;

import com.elvolin.buyerapp.model.myOrders.MyOrdersResponse;

import app.callback.ResultCallback;

import w.o.b.j;

import z.e0;

/**
 * Callback of the orders request: stores the response body (null on failure)
 * and notifies the repository's [ResultCallback]
 */
public final class OrdersRetrofitCallback implements z.f<MyOrdersResponse> {

    public final OrdersRepository repository;

    public OrdersRetrofitCallback(OrdersRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(z.d<MyOrdersResponse> call, Throwable t) {
        j.f(call, "call");
        j.f(t, "t");
        this.repository.myOrders.setValue(null);
        ResultCallback mCallback = this.repository.callback;
        if (mCallback != null) {
            mCallback.onError(t);
        } else {
            j.k("mCallback");
            throw null;
        }
    }

    @Override
    public void b(z.d<MyOrdersResponse> call, e0<MyOrdersResponse> response) {
        j.f(call, "call");
        j.f(response, "response");
        // Stores response.b without checking it, then calls onSuccess, so observers may receive
        // null.
        this.repository.myOrders.setValue(response.b);
        ResultCallback mCallback = this.repository.callback;
        if (mCallback != null) {
            mCallback.onSuccess();
        } else {
            j.k("mCallback");
            throw null;
        }
    }
}
