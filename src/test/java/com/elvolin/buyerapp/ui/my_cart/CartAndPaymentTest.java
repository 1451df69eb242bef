package com.elvolin.buyerapp.ui.my_cart;

import static com.elvolin.buyerapp.StandInServerRule.await;
import static com.elvolin.buyerapp.StandInServerRule.smsCode;
import static com.elvolin.buyerapp.StandInServerRule.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.StandInServerRule;
import com.elvolin.buyerapp.db.ElvolinDb;
import com.elvolin.buyerapp.model.address.Data;
import com.elvolin.buyerapp.model.myOrders.MyOrdersData;
import com.elvolin.buyerapp.ui.MainActivity;
import com.elvolin.buyerapp.ui.address.MyAddressesActivity;
import com.elvolin.buyerapp.ui.home.HomeFragment;
import com.elvolin.buyerapp.ui.login.LoginActivity;
import com.google.gson.Gson;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import app.api.ApiClient;
import app.api.BackEndApi;
import app.ui.payment.PaymentFragment;
import app.ui.productdetails.ProductDetailsFragment;
import app.util.network.AppFlags;
import app.util.network.PreferenceKeeper;
import app.verifyphone.VerifyPhoneShippingFragment;

/** The cart filled through product details, checkout's routes and a cash-on-delivery order, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartAndPaymentTest {
    @ClassRule
    public static final StandInServerRule server = new StandInServerRule();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private BackEndApi api;
    private PreferenceKeeper keeper;

    @Before
    public void launch() {
        // Cleared so the getInstance call below builds a new client for this test; ElvolinDb is
        // cleared the same way.
        ApiClient.instance = null;
        ElvolinDb.INSTANCE = null;
        // All three flags start false, because the checkout tests assert that addressRequested and
        // addressesOpened turn true, and a flag left set by an earlier test would make that check
        // prove nothing.
        AppFlags.addressRequested = AppFlags.addressesOpened = AppFlags.checkPending = false;
        api = ApiClient.Companion.getInstance().getApiServices();
        keeper = new PreferenceKeeper(RuntimeEnvironment.getApplication());
        // setup() runs create, start and resume and makes the activity visible, so the bottom
        // navigation and the cart badge exist when a test starts.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Product 1 (18500.00, stock 25) twice and product 2 (9900.00, stock 40) once, added on their details screens. */
    private void fillCart() throws Exception {
        // Pass 0 takes the first product of the mobiles category with quantity 2, and pass 1 takes
        // the second product with quantity 1.
        for (int i = 0; i < 2; i++) {
            ProductDetailsFragment details = new ProductDetailsFragment();
            details.setArguments(new Bundle());
            // The product is fetched synchronously from the server and stored as the serializable
            // "products" argument before the fragment is committed.
            details.requireArguments().putSerializable("products", api.getCategoryProducts("mobiles").execute().body().getData().get(i));
            // commitNow builds the fragment's view at once, so the quantity field and the add
            // button can be found on the next lines.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.rl_fragment, details).commitNow();
            ((TextView) details.requireView().findViewById(R.id.tv_qty)).setText(i == 0 ? "2" : "1");
            details.requireView().findViewById(R.id.btnAddToCart).performClick();
            // The badge counts distinct products, not units: it reads "1" after the first pass and
            // "2" after the second, although the cart then holds three units.
            String count = String.valueOf(i + 1);
            await("the badge", () -> count.contentEquals(activity.cartCountText.getText()));
        }
    }

    private View openCart() throws InterruptedException {
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_my_cart);
        // Waits until MyCartFragment's view exists and both cart rows are loaded. count gives 0
        // while the list has no adapter, so polling before the adapter is set simply keeps
        // waiting.
        await("My Cart", () -> screen() instanceof MyCartFragment && screen().getView() != null
                && count(screen().requireView().findViewById(R.id.rv_shop_now)) == 2);
        return screen().requireView();
    }

    /** A new user, signed in as sign-up stores it, with one address on the server; returns the address. */
    private Data signedInWithAnAddress() throws Exception {
        // The nanoTime remainder differs between calls, so each sign-up against the shared server
        // uses a different phone number.
        String phone = "0172" + (System.nanoTime() % 10000000);
        var user = api.signUpWithPhone("Karim", phone, "secret1", "secret1", smsCode(api, phone)).execute().body().getData();
        keeper.setLoggedIn(true);
        keeper.saveUserData(new Gson().toJson(user));
        String country = api.getCountries().execute().body().getData().get(0).getId();
        // The address exists only on the server and is not saved in preferences, so checkout finds
        // no chosen address until a test saves one.
        return api.addAddress(user.getId(), "Home", "7 Lake Road", "4B", "1212", phone, country, "1").execute().body().getData();
    }

    /** Signed in, with a verified shipping address, from the filled cart to the payment screen; returns the address. */
    private Data toPayment() throws Exception {
        Data address = signedInWithAnAddress();
        // Selecting the address with its phone's code returns it verified. Saving that verified
        // copy lets checkout go straight to payment, whereas an unverified saved address stops at
        // phone verification.
        keeper.saveAddress(new Gson().toJson(api.selectAddress(address.getId(), smsCode(api, address.getPhone())).execute().body().getData()));
        fillCart();
        openCart().findViewById(R.id.view_confirm_order).performClick();
        await("payment", () -> screen() instanceof PaymentFragment && screen().getView() != null);
        return address;
    }

    @Test
    public void cartRowsAndTotalsFollowTheOrderedQuantitiesAndEmptyingItLeadsBackHome() throws Exception {
        fillCart();
        View cart = openCart();
        RecyclerView rows = cart.findViewById(R.id.rv_shop_now);
        // Row prices are quantity times unit price, 2 × 18500 = 37000.0, and the total adds
        // product 2's 9900 to give 46900.0.
        assertEquals("37000.0", text(row(rows, 0), R.id.tv_price));
        assertEquals("2", text(row(rows, 0), R.id.tv_quantity));
        assertEquals("৳ 46900.0", text(cart, R.id.tv_price_total));
        assertEquals("Buy items for ৳ 46900.0", text(cart, R.id.btnText));

        row(rows, 1).findViewById(R.id.view_quantity).performClick();
        row(row(rows, 1).findViewById(R.id.rv_quantity), 2).performClick(); // "3"
        await("the new total", () -> "৳ 66700.0".equals(text(cart, R.id.tv_price_sub_total)));
        assertEquals("3", text(row(rows, 1), R.id.tv_quantity));

        // Removing row 0 leaves only product 2 at quantity 3, so the total drops to 29700.0. The
        // second removal empties the cart and shows its empty layout.
        row(rows, 0).findViewById(R.id.view_remove).performClick();
        await("one row", () -> count(rows) == 1 && "৳ 29700.0".equals(text(cart, R.id.tv_price_total)));
        row(rows, 0).findViewById(R.id.view_remove).performClick();
        await("the empty cart", () -> cart.findViewById(R.id.layout_empty_cart).getVisibility() == View.VISIBLE);
        cart.findViewById(R.id.btnStartShopping).performClick();
        await("Home", () -> screen() instanceof HomeFragment);
    }

    @Test
    public void checkoutWhenLoggedOutOpensLogin() throws Exception {
        fillCart();
        openCart().findViewById(R.id.view_confirm_order).performClick();
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void checkoutWithoutAnAddressAsksForOneThenGoesOnToVerifyThePhone() throws Exception {
        // The user is signed in but has no address saved in preferences, so checkout opens My
        // Addresses and sets addressRequested.
        Data address = signedInWithAnAddress();
        fillCart();
        openCart().findViewById(R.id.view_confirm_order).performClick();
        assertEquals(MyAddressesActivity.class.getName(), started());
        assertTrue(AppFlags.addressRequested);

        // What choosing an unverified address on that screen leaves behind
        keeper.saveAddress(new Gson().toJson(address));
        // checkPending followed by a pause and resume imitates returning from My Addresses. On
        // resume the saved, still unverified address leads to phone verification.
        AppFlags.checkPending = true;
        controller.pause().resume();
        await("phone verification", () -> screen() instanceof VerifyPhoneShippingFragment);
        // The cart's quantities arrive as a comma-joined list in row order, "2,1", together with
        // the cart total.
        assertEquals("2,1", screen().requireArguments().getString("quantity"));
        assertEquals("46900.0", screen().requireArguments().getString("totalPriceQuantity"));
    }

    @Test
    public void cashOnDeliveryOrderIsStoredWithTheCartsQuantitiesAndEmptiesTheCart() throws Exception {
        Data address = toPayment();
        View payment = screen().requireView();
        // The payment screen shows the verified address's street line and the same 46900 total as
        // the cart.
        assertEquals("7 Lake Road", text(payment, R.id.tv_address));
        assertEquals("৳ 46900.0", text(payment, R.id.tv_price_total_to_pay));

        // Once the order-placed panel shows, the progress overlay must be hidden again.
        payment.findViewById(R.id.btn_proceed).performClick();
        await("the order-placed panel", () -> payment.findViewById(R.id.layout_order_placed).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, payment.findViewById(R.id.rl_progress).getVisibility());
        // This test's user is new, so its only order is at index 0. The server keeps each line's
        // quantity in product order and records 46900 as total_paid.
        MyOrdersData order = api.getMyOrders(address.getCustomer_id()).execute().body().getData().get(0);
        assertEquals(2, order.getProducts().get(0).getPivot().getQuantity());
        assertEquals(1, order.getProducts().get(1).getPivot().getQuantity());
        assertEquals(46900.0, Double.parseDouble(order.getTotal_paid()), 0.001);
        // A placed order empties the cart, which hides the badge container.
        await("the empty cart", () -> activity.cartCountContainer.getVisibility() == View.INVISIBLE);

        // Change opens My Addresses and sets addressesOpened; My Orders then leads back to Home.
        payment.findViewById(R.id.label_change).performClick();
        assertEquals(MyAddressesActivity.class.getName(), started());
        assertTrue(AppFlags.addressesOpened);
        payment.findViewById(R.id.btn_orders).performClick();
        await("Home", () -> screen() instanceof HomeFragment);
    }

    @Test
    public void paymentStaysWhenItsAddressIsRemovedMeanwhile() throws Exception {
        toPayment();
        // The fragment is kept so the test can check that resuming after the saved address is
        // cleared leaves this same instance in the container.
        Fragment payment = screen();
        payment.requireView().findViewById(R.id.label_change).performClick();
        keeper.saveAddress(null); // what removing that address on My Addresses leaves behind
        controller.pause().resume();
        // Idling runs whatever the resume posted before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(payment, screen());
    }

    @Test
    public void eachPlaceOrderTapWithoutNetworkSaysSoOnce() throws Exception {
        toPayment();
        setOnline(false);
        // The dialogs already shown are counted first, so the check measures only what the two
        // offline taps add: one dialog for each tap.
        int shown = ShadowDialog.getShownDialogs().size();
        screen().requireView().findViewById(R.id.btn_proceed).performClick();
        screen().requireView().findViewById(R.id.btn_proceed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Gives the class name of the last activity this activity asked to start;
     * getNextStartedActivity also removes that intent from Robolectric's queue.
     */
    private String started() { return shadowOf(activity).getNextStartedActivity().getComponent().getClassName(); }

    /**
     * Gives the fragment in the main container, or null before any fragment is committed.
     */
    private Fragment screen() { return activity.getSupportFragmentManager().findFragmentById(R.id.rl_fragment); }

    private static int count(RecyclerView list) { return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount(); }

    /**
     * Robolectric does not lay out views on its own, so the list is measured and laid out in a
     * 1080 × 1920 frame. Only then are view holders bound for the visible rows; otherwise
     * findViewHolderForAdapterPosition gives null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

}
