/*
 * Exercises the catalogue flows of MainActivity under Robolectric against the seed of the server
 * started by the class rule. It covers the categories tab and its sub-categories, the home rows
 * and category strip, the sub-category tabs screen, and product details, quantity and the cart.
 * Each test starts a fresh activity in launch, then drives it by selecting bottom navigation items
 * and clicking RecyclerView rows, treating whatever fragment sits in rl_fragment as the current
 * screen. Network answers arrive asynchronously, so checks on loaded data go through await with a
 * predicate. Local UI changes are asserted right after a click and a main looper idle.
 */
package com.elvolin.buyerapp.ui;

import static com.elvolin.buyerapp.StandInServerRule.await;
import static com.elvolin.buyerapp.StandInServerRule.setOnline;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.StandInServerRule;
import com.elvolin.buyerapp.db.ElvolinDb;
import com.elvolin.buyerapp.model.subCategories.Data;
import com.elvolin.buyerapp.ui.categories.CategoriesFragment;
import com.elvolin.buyerapp.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.api.ApiClient;
import app.fashion.FashionFragment;
import app.home.adapters.TopPicksAdapter;
import app.home.adapters.FashionTabAdapter;
import app.home.adapters.ProductAdapter;
import app.home.adapters.SubCategoryGridAdapter;
import app.home.adapters.SubCategoryListAdapter;
import app.ui.productdetails.ProductDetailsFragment;
import app.ui.products.ProductsFragment;

/** The catalogue screens from the main screen, against the stand-in server's seed. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * One server for the whole class, so every test reads the same seed.
     */
    @ClassRule
    public static final StandInServerRule server = new StandInServerRule();

    /**
     * Built fresh in launch for each test.
     */
    private MainActivity activity;

    @Before
    public void launch() {
        ApiClient.instance = null; // built again, reading the setting
        ElvolinDb.INSTANCE = null; // a fresh cart in this test's files
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void categoriesListAndTheSelectedCategorysSubCategories() {
        // No row is tapped first, so the screen loads the first category's sub-categories by
        // itself.
        RecyclerView subCategories = openCategories().requireView().findViewById(R.id.rv_sub_categories);
        await("Electronics' sub-categories", () -> names(subCategories).equals("Mobiles,Laptops"));

        // Tapping row 1 must refill the same RecyclerView, which is why the reference taken above
        // is still watched.
        click(screen().requireView().findViewById(R.id.rv_categories), 1);
        await("Fashion's sub-categories", () -> names(subCategories).equals("Men,Women"));
    }

    @Test
    public void aCategoryFromHomeAfterCategoriesShowsItsOwnProducts() {
        RecyclerView subCategories = openCategories().requireView().findViewById(R.id.rv_sub_categories);
        await("Electronics' sub-categories", () -> names(subCategories).equals("Mobiles,Laptops"));
        // Home and its strip of three categories must be loaded before a row is clicked, hence
        // type, view and count in one predicate.
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        await("Home's category strip", () -> screen() instanceof HomeFragment && screen().getView() != null
                && count(screen().requireView().findViewById(R.id.rv_categories)) == 3);
        click(screen().requireView().findViewById(R.id.rv_categories), 2); // Home & Kitchen

        await("the tabs", () -> screen() instanceof FashionFragment && screen().getView() != null);
        RecyclerView products = screen().requireView().findViewById(R.id.rv_sub_categories);
        await("the products", () -> count(products) > 0);
        // Adding 1_000_000_000 ns to System.nanoTime gives a deadline one second of wall-clock
        // time ahead, which await then polls past.
        long second = System.nanoTime() + 1_000_000_000L; // in real time, for the stale tab list's answer too
        await("every answer", () -> System.nanoTime() > second);
        // Checked after the wait, so a late answer for an earlier selection would show up here as
        // another category's products.
        assertEquals("Non-stick Frying Pan,Pressure Cooker 5L", names(products));
    }

    @Test
    public void categoriesTappedWithoutNetworkSaySoOnceEach() {
        RecyclerView rows = openCategories().requireView().findViewById(R.id.rv_categories);
        // The dialog count is read after going offline, so only dialogs caused by the taps below
        // are counted.
        setOnline(false);
        int shown = ShadowDialog.getShownDialogs().size();
        click(rows, 1);
        click(rows, 2);
        // Two offline taps on different rows give exactly two dialogs, one each.
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        setOnline(true);
        // Back online, a tap must add no dialog, so the count stays at shown + 2.
        click(rows, 1);
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aCategoryWithoutSubCategoriesSaysSo() {
        CategoriesFragment categories = openCategories();
        TextView noItem = categories.requireView().findViewById(R.id.tv_no_item);
        // What a category row's tap reports; every parent in the seed has children, a leaf has none
        categories.onItemSelected("mobiles", "Mobiles", "");
        // The message is built from the second argument of onItemSelected.
        await("the empty message", () -> noItem.getVisibility() == View.VISIBLE
                && "0 items found for Mobiles".contentEquals(noItem.getText()));
    }

    @Test
    public void aSubCategoryOpensItsTabWithItsProducts() {
        FashionFragment fashion = openFashion(1, 1); // Fashion, then Women
        RecyclerView tabs = fashion.requireView().findViewById(R.id.rv_categories);
        RecyclerView products = fashion.requireView().findViewById(R.id.rv_sub_categories);
        await("Women's products", () -> names(products).equals("Printed Kurti,Silk Scarf"));
        // The tab for the tapped sub-category is the selected one, position 1 as tapped.
        assertEquals(1, ((FashionTabAdapter) tabs.getAdapter()).selectedPosition);

        // One tap on the list-style toggle must change the product adapter's viewType to 1.
        fashion.requireView().findViewById(R.id.iv_list_style).performClick();
        assertEquals(1, ((SubCategoryGridAdapter) products.getAdapter()).viewType);
    }

    @Test
    public void aTabWhoseProductsFailToLoadLeavesNoProgressShowing() {
        FashionFragment fashion = openFashion(1, 1); // Fashion, then Women
        RecyclerView products = fashion.requireView().findViewById(R.id.rv_sub_categories);
        await("Women's products", () -> names(products).equals("Printed Kurti,Silk Scarf"));
        // Saves the base URL property so it can be restored once the failing client exists.
        String base = System.getProperty("elvolin.api.base");
        System.setProperty("elvolin.api.base", "http://127.0.0.1:1/api/"); // a closed port: requests fail
        ApiClient.instance = null;
        // getInstance builds the client now, while the property points at a port that accepts
        // nothing. Restoring the property afterwards does not change this built instance, which
        // the screen then uses.
        ApiClient.Companion.getInstance();
        System.setProperty("elvolin.api.base", base);

        // Tab 0 loads its products through the failing client.
        click(fashion.requireView().findViewById(R.id.rv_categories), 0);
        await("the error", () -> fashion.viewModel.errorMessage.getValue() != null);
        // Once the error is posted, the progress overlay must be hidden.
        assertEquals(View.GONE, fashion.requireView().findViewById(R.id.rl_progress).getVisibility());
    }

    @Test
    public void aHomeRowHeadingOpensTheCategorysProductList() {
        RecyclerView rows = activity.findViewById(R.id.rv_top_picks);
        // Home is the first screen, so its row list is found straight on the activity.
        await("the home rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals("Electronics", ((TopPicksAdapter) rows.getAdapter()).categories.get(0).getName());
        // Row views exist only after measure and layout, otherwise
        // findViewHolderForAdapterPosition returns null.
        layout(rows);
        // Clicks the heading inside the first home row, not the row itself.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_heading).performClick();

        await("the product list", () -> screen() instanceof ProductsFragment && screen().getView() != null);
        RecyclerView products = screen().requireView().findViewById(R.id.rv_proudcts);
        await("Electronics' products", () -> products.getAdapter() != null
                && products.getAdapter().getItemCount() == 4
                && "Nova X1 Phone".equals(((ProductAdapter) products.getAdapter()).products.get(0).getName()));

        activity.bottomNavigation.setSelectedItemId(R.id.navigation_categories); // the list is left
        // Leaving the product list through the navigation must still reach the categories screen.
        await("the categories", () -> screen() instanceof CategoriesFragment);
    }

    @Test
    public void aProductsDetailsQuantityAndAddToCart() {
        FashionFragment fashion = openFashion(0, 0); // Electronics, then Mobiles
        RecyclerView products = fashion.requireView().findViewById(R.id.rv_sub_categories);
        // startsWith, because Mobiles has more products than the first.
        await("Mobiles' products", () -> names(products).startsWith("Nova X1 Phone"));
        click(products, 0);
        await("the details", () -> screen() instanceof ProductDetailsFragment && screen().getView() != null);
        View details = screen().requireView();
        assertEquals("MOB-NX1", text(details, R.id.tv_name));
        // The top total shows the unit price with the currency sign and two decimals.
        assertEquals("৳ 18500.00", text(details, R.id.label_top_total));
        ViewPager images = details.findViewById(R.id.view_pager_images);
        // The pager holds the cover plus two images, with one dot per page, so both counts are 3.
        await("cover and two images", () -> images.getAdapter().getCount() == 3
                && ((android.view.ViewGroup) details.findViewById(R.id.dots)).getChildCount() == 3);

        // Opening specifications shows its panel and hides the overview panel.
        details.findViewById(R.id.rl_specifications).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_specification_details).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rl_overview_details).getVisibility());

        // Quantity starts at 1, so one tap on plus gives 2.
        details.findViewById(R.id.iv_plus).performClick();
        assertEquals("2", text(details, R.id.tv_qty));
        details.findViewById(R.id.rl_qty).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_quantity_popup).getVisibility());
        // Positions are zero-based, so row 4 of the quantity list picks 5.
        click(details.findViewById(R.id.rv_quantity), 4);
        // Advances the paused main looper by 250 ms so tasks delayed by up to that time run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("5", text(details, R.id.tv_qty));
        // The price is quantity times unit price, 5 × 18500 = 92500.0, shown without currency or
        // fixed decimals.
        assertEquals("92500.0", text(details, R.id.tv_price));
        assertEquals(View.GONE, details.findViewById(R.id.rl_quantity_popup).getVisibility());
        details.findViewById(R.id.iv_plus).performClick(); // steps on from the picked 5
        assertEquals("6", text(details, R.id.tv_qty));
        // Minus brings it back from 6 to 5, the quantity that is then added.
        details.findViewById(R.id.iv_minus).performClick();

        details.findViewById(R.id.btnAddToCart).performClick();
        await("the added-to-cart panel", () -> details.findViewById(R.id.rlAddedToCart).getVisibility() == View.VISIBLE);
        // The badge counts cart entries, here 1, not the ordered quantity.
        await("the badge", () -> "1".contentEquals(activity.cartCountText.getText()));
        assertEquals("5", activity.viewModel.getCartItems().getValue().get(0).orderedQuantity);

        // Checkout moves the bottom navigation to My Cart. The fragment is matched by simple name
        // because its class is not referenced here.
        details.findViewById(R.id.btnCheckout).performClick();
        await("My Cart", () -> activity.bottomNavigation.getSelectedItemId() == R.id.navigation_my_cart
                && screen() != null && screen().getClass().getSimpleName().equals("MyCartFragment"));
    }

    @Test
    public void detailsBackFromAnotherDetailsScreenShowAndAddTheirOwnProduct() {
        FashionFragment fashion = openFashion(0, 0); // Electronics, then Mobiles
        RecyclerView products = fashion.requireView().findViewById(R.id.rv_sub_categories);
        await("Mobiles' products", () -> names(products).startsWith("Nova X1 Phone"));
        // The second product's data is taken from the grid adapter to hand to a second details
        // screen.
        Data second = ((SubCategoryGridAdapter) products.getAdapter()).items.get(1);
        click(products, 0);
        await("the details", () -> screen() instanceof ProductDetailsFragment && screen().getView() != null);

        // A second details screen over the first, pushed as a product row pushes one; then back
        ProductDetailsFragment over = new ProductDetailsFragment();
        // An empty Bundle is set first so requireArguments can be filled with the product under
        // the "products" key.
        over.setArguments(new Bundle());
        over.requireArguments().putSerializable("products", second);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.rl_fragment, over).addToBackStack(null).commit();
        // The idle runs the committed transaction, so the second screen is shown before it is
        // popped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().popBackStack();
        // screen() != over makes sure the await ends on the restored first screen, not the popped
        // one.
        await("the first details", () -> screen() instanceof ProductDetailsFragment && screen() != over && screen().getView() != null);
        // The restored screen must show and add its own product, so the cart's first item carries
        // the first product's code.
        assertEquals("MOB-NX1", text(screen().requireView(), R.id.tv_name));
        screen().requireView().findViewById(R.id.btnAddToCart).performClick();
        await("the badge", () -> "1".contentEquals(activity.cartCountText.getText()));
        assertEquals("MOB-NX1", activity.viewModel.getCartItems().getValue().get(0).sku);
    }

    private CategoriesFragment openCategories() {
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_categories);
        // The seed has three top categories, so the list is loaded once it shows three rows.
        await("the categories", () -> screen() instanceof CategoriesFragment && screen().getView() != null
                && count(screen().requireView().findViewById(R.id.rv_categories)) == 3);
        return (CategoriesFragment) screen();
    }

    /**
     * category and subCategory are zero-based row positions in the two lists of the categories
     * screen.
     */
    private FashionFragment openFashion(int category, int subCategory) {
        RecyclerView subCategories = openCategories().requireView().findViewById(R.id.rv_sub_categories);
        // The first category is selected on open, so only another category needs a tap. The await
        // then waits for names that differ from the first category's, so a stale row is not
        // clicked.
        if (category != 0) {
            String first = names(subCategories);
            click(screen().requireView().findViewById(R.id.rv_categories), category);
            await("the sub-categories", () -> count(subCategories) > 0 && !names(subCategories).equals(first));
        } else {
            await("the sub-categories", () -> count(subCategories) > 0);
        }
        click(subCategories, subCategory);
        await("the tabs", () -> screen() instanceof FashionFragment && screen().getView() != null);
        return (FashionFragment) screen();
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.rl_fragment);
    }

    private static int count(RecyclerView list) {
        // 0 when no adapter is set yet, so awaits can poll a list before it is wired.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The names a list of sub-categories or products shows, comma-joined. */
    private static String names(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < count(list); i++) {
            // Sub-category lists use one adapter and product lists the other. Any third adapter
            // type fails the cast, and with no adapter count is 0 so the loop never runs.
            String name = adapter instanceof SubCategoryListAdapter
                    ? ((SubCategoryListAdapter) adapter).items.get(i).getName()
                    : ((SubCategoryGridAdapter) adapter).items.get(i).getName();
            names.append(i == 0 ? "" : ",").append(name);
        }
        return names.toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void layout(RecyclerView list) {
        // Measures exactly 1080 by 1920 and lays out at that size so the rows in view get view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void click(RecyclerView list, int position) {
        layout(list);
        // A row outside the laid-out area has no view holder, so this throws for it. The idle
        // after the click runs the work the click posted.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
