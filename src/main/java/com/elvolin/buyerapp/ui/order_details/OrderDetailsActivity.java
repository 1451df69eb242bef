/*
 * Shows one order passed as a JSON string in the "ordersData" extra. Gson parses it into
 * MyOrdersData, and the order number, a vertical product list, the subtotal and the total are
 * filled in from it. Views are looked up through findCachedViewById, which stores each
 * findViewById result in viewCache.
 */
package com.elvolin.buyerapp.ui.order_details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.myOrders.MyOrdersData;
import com.google.gson.Gson;

import java.util.HashMap;

import app.home.adapters.OrderDetailsAdapter;
import app.ui.BaseActivity;
import app.ui.orderdetails.CloseClickListener;

public final class OrderDetailsActivity extends BaseActivity {

    public MyOrdersData orderData;
    /**
     * Raw map from view id to view, created on first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);

        String orderJson = getIntent().getStringExtra("ordersData");

        // Gson returns null for a null string, so a missing extra leaves every field with its
        // layout default.
        orderData = new Gson().fromJson(orderJson, MyOrdersData.class);
        if (orderData != null) {
            ((TextView) findCachedViewById(R.id.tvOrderNumber)).setText("Order " + orderData.getId());
            OrderDetailsAdapter adapter = new OrderDetailsAdapter(this, orderData.getProducts());
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            );
            ((RecyclerView) findCachedViewById(R.id.rvOrderItems)).setLayoutManager(layoutManager);
            ((RecyclerView) findCachedViewById(R.id.rvOrderItems)).setAdapter(adapter);
            ((RecyclerView) findCachedViewById(R.id.rvOrderItems)).setNestedScrollingEnabled(false);

            ((TextView) findCachedViewById(R.id.tvSubTotal)).setText("৳ " + orderData.getTotal());
            ((TextView) findCachedViewById(R.id.tvTotal)).setText("৳ " + orderData.getTotal());
        }
        // Set outside the null check, so the screen can still be closed when no order data
        // arrived.
        findCachedViewById(R.id.rl_back).setOnClickListener(new CloseClickListener(this));
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null from findViewById is stored too, so that id is looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
