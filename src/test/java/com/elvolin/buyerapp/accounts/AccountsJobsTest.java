/*
 * Robolectric tests of successful account flows against the class-wide StandInServerRule: phone
 * login, email login reached from the phone login screen, and sign-up by email and by phone. Each
 * test fills a screen through AccountsTestSupport, waits with await until the activity finishes,
 * then checks the toast or the stored login flag and user details in the activity's
 * PreferenceKeeper. seq, raised in setUp, keeps each test's phone or email new to the server.
 */
package com.elvolin.buyerapp.accounts;

import static com.elvolin.buyerapp.StandInServerRule.await;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.click;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.emailSignUp;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.phoneSignUp;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.submitPhoneLogin;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.StandInServerRule;
import com.elvolin.buyerapp.ui.login.EmailLoginActivity;
import com.elvolin.buyerapp.ui.login.LoginActivity;
import com.elvolin.buyerapp.ui.signup.SignUp;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.util.network.PreferenceKeeper;

/** Log in by phone and by email, sign up by email and by phone with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AccountsJobsTest {
    @ClassRule
    public static final StandInServerRule server = new StandInServerRule();

    private static int seq;

    @Before
    public void setUp() {
        ApiClient.instance = null; // built again, reading the setting
        seq++;
    }

    @Test
    public void logsInByPhone() throws Exception {
        String phone = "0171" + (1000000 + seq);
        // The helper first signs the phone up with password secret1, so logging in with that same
        // password must succeed.
        LoginActivity login = submitPhoneLogin(phone, "secret1");

        // A successful login closes the screen; the stored name is the one the helper signed up
        // with.
        await(login::isFinishing);
        assertEquals("Login Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(login.preferenceKeeper.preferences.getBoolean("isLogin", false));
        assertEquals("Rafi Ahmed", login.preferenceKeeper.getUserDetails().getName());
    }

    @Test
    public void logsInByEmailFromThePhoneScreen() throws Exception {
        String email = "mina" + seq + "@example.com";
        // The account is created straight through the API, synchronously, before any login screen
        // opens.
        ApiClient.Companion.getInstance().getApiServices().signUpWithEmail("Mina Rahman", email, "secret1", "secret1").execute();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(android.R.id.content), R.id.iv_mail);
        // Tapping the mail icon only starts the email screen; that intent is taken and used to
        // build it, as the system would.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(EmailLoginActivity.class.getName(), next.getComponent().getClassName());

        EmailLoginActivity emailLogin = Robolectric.buildActivity(EmailLoginActivity.class, next).setup().get();
        View root = emailLogin.findViewById(android.R.id.content);
        type(root, R.id.et_email, email);
        type(root, R.id.et_password, "secret1");
        click(root, R.id.btnServerLogin);

        await(emailLogin::isFinishing);
        PreferenceKeeper keeper = emailLogin.preferenceKeeper;
        assertTrue(keeper.preferences.getBoolean("isLogin", false));
        assertEquals(email, keeper.getUserDetails().getEmail());
    }

    @Test
    public void signsUpByEmail() throws Exception {
        // emailSignUp fills the names, email and password only; the click below sends the form.
        SignUp signUp = emailSignUp("nila" + seq + "@example.com");
        click(signUp.findViewById(android.R.id.content), R.id.btnServerLogin);

        await(signUp::isFinishing);
        assertTrue(signUp.preferenceKeeper.preferences.getBoolean("isLogin", false));
        assertEquals("Nila Sen", signUp.preferenceKeeper.getUserDetails().getName());
    }

    @Test
    public void signsUpByPhoneWithTheSentCode() throws Exception {
        String phone = "0181" + (1000000 + seq);
        SignUp signUp = phoneSignUp(phone);
        View root = signUp.findViewById(android.R.id.content);
        // After switching to phone sign-up, the email field is INVISIBLE rather than GONE, and the
        // phone field is shown.
        assertEquals(View.VISIBLE, root.findViewById(R.id.et_phone).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.et_email).getVisibility());
        click(root, R.id.btnServerLogin);

        await(signUp::isFinishing);
        assertTrue(signUp.preferenceKeeper.preferences.getBoolean("isLogin", false));
        // The stored phone must be exactly the typed number, e.g. 01811000004 when seq is 4.
        assertEquals(phone, signUp.preferenceKeeper.getUserDetails().getPhone());
    }
}
