/*
 * Passes a repository result on to the orders view model's LiveData. An error publishes the
 * throwable's message to errorMessage, and success only sets isLoading to false.
 */
package app.orders.hilt;

import com.elvolin.buyerapp.ui.my_orders.MyOrdersViewModel;

import app.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * The [ResultCallback] implementation class
 */
public final class OrdersCallbackImpl implements ResultCallback {
    public final MyOrdersViewModel model;

    public OrdersCallbackImpl(MyOrdersViewModel model) {
        this.model = model;
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "th");
        model.errorMessage.setValue(th.getMessage());
    }

    @Override
    public void onSuccess() {
        // The orders themselves are not handled here; OrdersRetrofitCallback stores them in the
        // repository before calling onSuccess.
        model.isLoading.setValue(Boolean.FALSE);
    }
}
