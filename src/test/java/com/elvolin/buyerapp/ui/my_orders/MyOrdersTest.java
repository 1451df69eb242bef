package com.elvolin.buyerapp.ui.my_orders;

import static com.elvolin.buyerapp.StandInServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.StandInServerRule;
import com.elvolin.buyerapp.model.signupData.Data;
import com.elvolin.buyerapp.ui.order_details.OrderDetailsActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;
import app.api.BackEndApi;
import app.orders.hilt.OrdersRepository;
import app.util.network.PreferenceKeeper;

/** My orders and an order's details, for a signed-in user with two orders on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    @ClassRule
    public static final StandInServerRule server = new StandInServerRule();

    /**
     * The order id returned by the first checkout; the first row of the list and the details
     * screen are expected to show it.
     */
    private String firstOrderId;

    /** A new user, signed in as sign-up stores it, who placed two cash-on-delivery orders. */
    @Before
    public void userWithTwoOrders() throws Exception {
        // Cleared so the next getInstance calls build new instances for this test.
        ApiClient.instance = null;
        OrdersRepository.instance = null;
        BackEndApi api = ApiClient.Companion.getInstance().getApiServices();
        // nanoTime in the address keeps each sign-up's email distinct on the shared server.
        Data user = api.signUpWithEmail("Ann Lee", "ann" + System.nanoTime() + "@example.com", "secret1", "secret1")
                .execute().body().getData();
        // Product 1 costs 18500.00 and product 2 9900.00.
        firstOrderId = api.codCheckout("1,2", "2,1", user.getId(), "", "0", "0", "0", "46900.00")
                .execute().body().getData().getOrderId();
        // Product ids and quantities are comma-joined lists matched by position. The first order
        // is 1×2 plus 2×1 (37000 + 9900 = 46900.00), and this one is 2×3 = 29700.00.
        api.codCheckout("2", "3", user.getId(), "", "0", "0", "0", "29700.00").execute();
        new PreferenceKeeper(RuntimeEnvironment.getApplication()).saveUserData(new Gson().toJson(user));
    }

    private static RecyclerView awaitOrders(MyOrdersActivity activity) {
        RecyclerView orders = activity.findViewById(R.id.rv_orders);
        // The adapter appears once the orders have loaded; idling afterwards lets the list bind
        // its rows so that view holders exist.
        await("the orders", () -> orders.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return orders;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheOrdersWithTheirItems() throws Exception {
        MyOrdersActivity activity = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView orders = awaitOrders(activity);

        assertEquals(2, orders.getAdapter().getItemCount());
        View row = orders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Order " + firstOrderId, text(row, R.id.orderNumber));
        // The first order holds two lines, for products 1 and 2. Its first item shows the product
        // name, and its description field shows the Pending status.
        RecyclerView items = row.findViewById(R.id.rvItems);
        assertEquals(2, items.getAdapter().getItemCount());
        View item = items.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Nova X1 Phone", text(item, R.id.tv_name));
        assertEquals("Pending", text(item, R.id.tv_description));
    }

    @Test
    public void detailsShowLineTotalsAndTotal() throws Exception {
        MyOrdersActivity activity = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView orders = awaitOrders(activity);
        // Tapping details starts OrderDetailsActivity. The test builds that activity from the same
        // intent, so whatever extras the list put in reach it.
        orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewDetails).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = details.getWindow().getDecorView();
        assertEquals("Order " + firstOrderId, text(screen, R.id.tvOrderNumber));
        // The total keeps the server's two decimals, 46900.00. Each line shows quantity times
        // price as a double: 2 × 18500 = 37000.0 and 1 × 9900 = 9900.0.
        assertEquals("৳ 46900.00", text(screen, R.id.tvTotal));
        RecyclerView lines = details.findViewById(R.id.rvOrderItems);
        assertEquals("37000.0", text(lines.findViewHolderForAdapterPosition(0).itemView, R.id.tv_price));
        assertEquals("9900.0", text(lines.findViewHolderForAdapterPosition(1).itemView, R.id.tv_price));
    }
}
