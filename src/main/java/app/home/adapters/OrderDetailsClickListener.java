/*
 * Opens the order details screen for one row of MyOrdersAdapter and passes that order as a Gson
 * JSON string under the "ordersData" extra.
 */
package app.home.adapters;

import android.content.Intent;
import android.view.View;

import com.elvolin.buyerapp.ui.order_details.OrderDetailsActivity;
import com.google.gson.Gson;

public final class OrderDetailsClickListener implements View.OnClickListener {

  public OrderDetailsClickListener(MyOrdersAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View it) {
    Intent intent = new Intent(adapter.context, OrderDetailsActivity.class);

    // The order is read when the row is tapped, at the position fixed when the listener was built.
    intent.putExtra("ordersData", (new Gson()).toJson(adapter.orders.get(position)));

    adapter.context.startActivity(intent);


  }

  public final MyOrdersAdapter adapter;
  public final int position;
}
