/*
 * Walks the Near-by tab once. The fragment asks for fine location after a delay and builds its map
 * fragment only after the grant reaches it, then configures the map, whose stub keeps every
 * setting for the assertions. The test then checks the shops list, the bottom sheet's peek height
 * and the button that switches between the full list and the sheet. Time moves forward through the
 * main looper's idleFor, so delays pass without real waiting.
 */
package com.elvolin.buyerapp.ui.nearby;

import static com.elvolin.buyerapp.StandInServerRule.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.StandInServerRule;
import com.elvolin.buyerapp.db.ElvolinDb;
import com.elvolin.buyerapp.ui.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.time.Duration;

import app.api.ApiClient;
import com.google.android.gms.maps.GoogleMap;

/** The Near-by screen from the bottom navigation, as a new user meets it. */
@RunWith(RobolectricTestRunner.class)
public class NearByTest {
    @ClassRule
    public static final StandInServerRule server = new StandInServerRule();

    @Test
    public void asksForLocationThenShowsTheMapTheShopsAndTogglesListAndSheet() {
        // Cleared so this test builds its own API client and database.
        ApiClient.instance = null;
        ElvolinDb.INSTANCE = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_near_by);
        // Idling commits the navigation's fragment transaction, which puts NearByFragment in the
        // container.
        shadowOf(Looper.getMainLooper()).idle();
        NearByFragment nearBy = (NearByFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rl_fragment);
        View root = nearBy.requireView();

        // Half a second in, the screen asks for the fine location
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Advancing 600 ms passes the half-second delay, so the request must have been made by
        // now.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission request", request);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        // No map fragment exists before the permission request is answered.
        assertNull(nearBy.getMapFragment());

        // The user grants it; Android answers the activity, which hands the answer to the fragment
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not answer permission requests by itself, so the test records the grant
        // and passes the result to the activity by hand, using the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertNotNull("the map was not asked for", nearBy.getMapFragment());
        GoogleMap[] map = new GoogleMap[1];
        // getMapAsync posts the callback to the main looper. The one-slot array lets the lambda
        // store the map, and await polls until it arrives.
        nearBy.getMapFragment().getMapAsync(m -> map[0] = m);
        await(() -> map[0] != null);
        // The stub keeps a style only if its JSON parses as an array, and it starts all three UI
        // switches on, so false here means the fragment turned each one off.
        assertNotNull("the style was not applied", map[0].style);
        assertTrue(map[0].myLocationEnabled);
        assertFalse(map[0].uiSettings.enabledA || map[0].uiSettings.enabledB0 || map[0].uiSettings.enabledX);

        // The shops list, under a sheet half open with a peek of 30 % of the screen
        RecyclerView shops = root.findViewById(R.id.rv_sub_categories);
        assertEquals(12, shops.getAdapter().getItemCount());
        // After 1100 ms the root has been laid out and the peek height set to 30 % of its height,
        // truncated: a 1920 px root would give 576.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(root.getHeight() > 0);
        assertEquals((int) (root.getHeight() * 0.3), nearBy.standardBottomSheetBehavior.getPeekHeight());

        View list = root.findViewById(R.id.rl_list_view_full);
        View sheet = root.findViewById(R.id.bottom_sheet_view_pager);
        // The list-style button toggles: the first tap hides the full list and shows the sheet,
        // and the second tap restores the list.
        root.findViewById(R.id.iv_list_style).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, sheet.getVisibility());
        root.findViewById(R.id.iv_list_style).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, sheet.getVisibility());
    }
}
