/*
 * Drives the real MainActivity under Robolectric to check the My account tab, which it opens
 * through a bottom navigation click. It reads view visibilities and stored preferences to follow
 * the user from logged out, to logged in, to signed out, and into the profile editor. Both tests
 * write login state through a PreferenceKeeper on the application context. That state must exist
 * before the screen reads it, so each test writes it either before setup or before a pause and
 * resume.
 */
package com.elvolin.buyerapp.accounts;

import static com.elvolin.buyerapp.accounts.AccountsTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.StandInServerRule;
import com.elvolin.buyerapp.ui.MainActivity;
import com.elvolin.buyerapp.ui.login.LoginActivity;
import com.elvolin.buyerapp.ui.my_account.MyAccountFragment;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.api.ApiClient;
import app.profile.hilt.ProfileFragment;
import app.util.network.PreferenceKeeper;

/** My account follows the logged-in state, opens the login screen, signs out, and opens and edits the profile. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
    /**
     * One server rule serves every test in the class, started before the first test and stopped
     * after the last.
     */
    @ClassRule
    public static final StandInServerRule server = new StandInServerRule();

    @Before
    public void setUp() {
        // The static client would otherwise carry over from an earlier test.
        ApiClient.instance = null; // built again, reading the setting
    }

    /**
     * Clicks the navigation item inside the activity's content view, then takes whatever fragment
     * now sits in rl_fragment. The cast throws if the click did not show MyAccountFragment, and
     * requireView throws if that fragment has no view yet.
     */
    private static View openMyAccount(MainActivity main) {
        click(main.findViewById(android.R.id.content), R.id.navigation_my_account);
        return ((MyAccountFragment) main.getSupportFragmentManager().findFragmentById(R.id.rl_fragment)).requireView();
    }

    @Test
    public void signInOpensLoginAndAStoredLoginSignsOut() {
        // The controller is kept, not just the activity, so the test can pause and resume the same
        // activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View account = openMyAccount(controller.get());
        // Logged out: the sign-in group shows and the account layout is hidden.
        assertEquals(View.VISIBLE, account.findViewById(R.id.group_account).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.layout_my_account).getVisibility());

        click(account, R.id.rlSignIn);
        // Robolectric records started intents instead of launching them, so the next recorded
        // intent must name LoginActivity.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        PreferenceKeeper keeper = new PreferenceKeeper(RuntimeEnvironment.getApplication());
        keeper.setLoggedIn(true);
        keeper.saveUserData("{\"id\":\"7\",\"name\":\"Rafi Ahmed\"}");
        // Pausing and resuming makes the screen read the stored login again. The view captured
        // before is still checked, so the fragment must update the views it already has.
        controller.pause().resume();
        assertEquals(View.VISIBLE, account.findViewById(R.id.layout_my_account).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.group_signout).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.group_account).getVisibility());

        // Sign out must flip the visibilities back and also clear the stored flag and user.
        click(account, R.id.view_sign_out);
        assertEquals(View.GONE, account.findViewById(R.id.layout_my_account).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.group_account).getVisibility());
        // Reads the raw isLogin key with a default of false, so this passes whether the key was
        // set to false or removed.
        assertFalse(keeper.preferences.getBoolean("isLogin", false));
        // After sign out the stored user reads back with an empty id, not as null.
        assertEquals("", keeper.getUserData().getId());
    }

    @Test
    public void profileShowsTheStoredUserAndSavesAnEditedName() {
        // Login is stored before the activity is built, so the first screen already sees a
        // logged-in user.
        PreferenceKeeper keeper = new PreferenceKeeper(RuntimeEnvironment.getApplication());
        keeper.setLoggedIn(true);
        keeper.saveUserData("{\"id\":\"7\",\"name\":\"Rafi Ahmed Khan\",\"email\":\"rafi@example.com\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(openMyAccount(main), R.id.view_profile);

        View profile = ((ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.rl_fragment)).requireView();
        // The stored name has three words. The profile shows the first as the first name and the
        // second as the last name, so the third appears in neither field.
        assertEquals("Rafi", ((TextView) profile.findViewById(R.id.tv_first_name)).getText().toString());
        assertEquals("Ahmed", ((TextView) profile.findViewById(R.id.tv_last_name)).getText().toString());
        assertEquals("rafi@example.com", ((TextView) profile.findViewById(R.id.tv_email)).getText().toString());

        // The first tap on label_edit switches to edit mode: the label becomes Save and the edit
        // fields show.
        click(profile, R.id.label_edit);
        assertEquals("Save", ((TextView) profile.findViewById(R.id.label_edit)).getText().toString());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.et_first_name).getVisibility());
        ((EditText) profile.findViewById(R.id.et_last_name)).setText("Karim");
        // The second tap saves and leaves edit mode, so the label reads Edit again and the edit
        // fields hide.
        click(profile, R.id.label_edit);
        assertEquals("Edit", ((TextView) profile.findViewById(R.id.label_edit)).getText().toString());
        assertEquals(View.GONE, profile.findViewById(R.id.et_first_name).getVisibility());
        assertEquals("Karim", ((TextView) profile.findViewById(R.id.tv_last_name)).getText().toString());
        // The stored details join first and last name with one space and keep the email unchanged.
        assertEquals("Rafi Karim", keeper.getUserDetails().getName());
        assertEquals("rafi@example.com", keeper.getUserDetails().getEmail());
    }
}
