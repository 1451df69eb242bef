/*
 * Holds the orders screen's state as LiveData for MyOrdersActivity and links it to one
 * OrdersRepository shared by every instance, which the constructor creates on first use.
 */
package com.elvolin.buyerapp.ui.my_orders;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elvolin.buyerapp.model.myOrders.MyOrdersResponse;

import androidx.lifecycle.MutableLiveData;

import app.orders.hilt.OrdersRepository;
import app.util.network.NetworkChecker;
import support.outline.OutlineSupport;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrdersViewModel extends AndroidViewModel {
    public OrdersRepository repository;

    public final Application app;

    public final NetworkChecker networkHelper;

    /**
     * Starts holding null. MyOrdersActivity replaces it with the repository's LiveData when it
     * sends a request.
     */
    public MutableLiveData<MyOrdersResponse> myOrders = OutlineSupport.newLiveData(null);

    public final MutableLiveData<Boolean> isLoading;

    public final MutableLiveData<Boolean> networkError;

    public final MutableLiveData<String> errorMessage ;

    public MyOrdersViewModel(Application application, NetworkChecker networkChecker) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "app");
        Intrinsics.checkParameterIsNotNull(networkChecker, "networkHelper");
        this.app = application;
        this.networkHelper = networkChecker;
        // Starts as TRUE, so a fresh screen counts as loading before any request is made.
        this.isLoading = new MutableLiveData<>(Boolean.TRUE);
        this.networkError = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        OrdersRepository.Companion companion = OrdersRepository.Companion;
        // The repository lives in a static field, so every view model reads and writes the same
        // myOrders, call and callback.
        if (OrdersRepository.instance == null) {
            synchronized(companion) {
                OrdersRepository.instance = new OrdersRepository(null);
            }
        }

        OrdersRepository instance = OrdersRepository.instance;
        if (instance != null) {
            this.repository = instance;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
