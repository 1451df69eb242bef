/*
 * Shows the signed-in customer's orders. onCreate obtains MyOrdersViewModel and reads the customer
 * id from stored user data. When online, it starts an asynchronous request through the view
 * model's shared OrdersRepository; when offline, it only raises networkError. It then observes the
 * view model's orders, error-message, loading and network-error LiveData with this activity as
 * owner, so results reach the screen through those observers whenever the request completes.
 * findCachedView serves the view lookups.
 */
package com.elvolin.buyerapp.ui.my_orders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.myOrders.MyOrdersResponse;

import java.util.HashMap;

import app.api.ApiClient;
import app.orders.hilt.CloseClickListener;
import app.orders.hilt.ErrorMessageObserver;
import app.orders.hilt.LoadingObserver;
import app.orders.hilt.NoInternetObserver;
import app.orders.hilt.OrdersActivityBase;
import app.orders.hilt.OrdersCallbackImpl;
import app.orders.hilt.OrdersObserver;
import app.orders.hilt.OrdersRepository;
import app.orders.hilt.OrdersRetrofitCallback;
import app.util.network.NetworkChecker;
import app.util.network.PreferenceKeeper;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class MyOrdersActivity extends OrdersActivityBase {

    public MyOrdersViewModel viewModel;
    
    public PreferenceKeeper preferenceKeeper;
    
    public HashMap viewCache;
    
    /**
     * Static helper that takes the activity explicitly. True shows rl_progress, and false sets it
     * GONE so it leaves the layout.
     */
    public static final void setProgressVisible(MyOrdersActivity myOrdersActivity, boolean visible) {
        RelativeLayout progressLayout;
        if (visible) {
            progressLayout = (RelativeLayout)myOrdersActivity.findCachedView(R.id.rl_progress);
            Intrinsics.checkExpressionValueIsNotNull(progressLayout, "rl_progress");
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            progressLayout = (RelativeLayout)myOrdersActivity.findCachedView(R.id.rl_progress);
            Intrinsics.checkExpressionValueIsNotNull(progressLayout, "rl_progress");
            progressLayout.setVisibility(View.GONE);
        }

    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findCachedView call, since findViewById finds nothing until the
        // content view is set.
        this.setContentView(R.layout.activity_my_orders);
        this.viewModel = new ViewModelProvider(this).get(MyOrdersViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(this.viewModel, "ViewModelProviders.of(th\u2026ersViewModel::class.java)");

        MyOrdersViewModel model;
        if (this.viewModel != null) {
            model = this.viewModel;
            // preferenceKeeper must already be assigned here. A null keeper or a null customer id
            // throws before any request is made.
            PreferenceKeeper keeper = this.preferenceKeeper;
            if (keeper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceKeeper");
                throw null;
            } else {
                String customerId = keeper.getUserData().getId();
                if (customerId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    Intrinsics.checkParameterIsNotNull(customerId, "customerId");
                    NetworkChecker networkChecker = model.networkHelper;
                    Context baseContext = model.app.getBaseContext();
                    Intrinsics.checkExpressionValueIsNotNull(baseContext, "app.baseContext");
                    // Loads the orders only when the network is available
                    if (networkChecker.isOnline(baseContext)) {
                        // Loading is flagged before the request is sent.
                        model.isLoading.setValue(Boolean.TRUE);
                        OrdersRepository repository = model.repository;
                        OrdersCallbackImpl callback = new OrdersCallbackImpl(model);
                        if (repository == null) {
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(callback, "callback");
                        Intrinsics.checkParameterIsNotNull(customerId, "customerId");
                        // OrdersCallbackImpl wraps this view model and is stored on the shared
                        // repository, replacing any earlier callback.
                        repository.callback = callback;
                        // The call is enqueued, so results arrive later through
                        // OrdersRetrofitCallback. The call is also stored on the repository in
                        // call.
                        Call<MyOrdersResponse> call = ApiClient.Companion.getInstance().getApiServices().getMyOrders(customerId);
                        repository.call = call;
                        if (call == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("call");
                            throw null;
                        }
                        // Cleared first, so an earlier customer's orders never show for this one
                        repository.myOrders.setValue(null);
                        call.enqueue(new OrdersRetrofitCallback(repository));
                        // From here the view model exposes the repository's LiveData, so the
                        // observer below sees what OrdersRetrofitCallback posts. When offline,
                        // myOrders stays the LiveData created in the view model's constructor.
                        model.myOrders = repository.myOrders;
                    } else {
                        // When offline, no request is made and isLoading keeps whatever value it
                        // had, which is TRUE for a new view model.
                        model.networkError.setValue(Boolean.TRUE);
                    }
                    // Observing with the activity as owner delivers the current value once the
                    // activity starts, and stops delivery when it is destroyed.
                    model.myOrders.observe(this, new OrdersObserver(this));
                    MyOrdersViewModel current = this.viewModel;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        current.errorMessage.observe(this, new ErrorMessageObserver<>(this));
                        current = this.viewModel;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        } else {
                            current.isLoading.observe(this, new LoadingObserver<>(this));
                            current = this.viewModel;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            } else {
                                current.networkError.observe(this, new NoInternetObserver<>(this));
                                this.findCachedView(R.id.rl_back).setOnClickListener(new CloseClickListener(this));
                            }
                        }
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
    
    // Looks up a view of the activity by id, caching the result.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final void setRoot(View view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
    }
}
