package com.elvolin.buyerapp.accounts;

import static com.elvolin.buyerapp.StandInServerRule.await;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.click;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.submitPhoneLogin;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;

/** The checks the account forms make before and after asking the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountsChecksTest {
    @ClassRule
    public static final StandInServerRule server = new StandInServerRule();

    private static int seq;

    @Before
    public void setUp() {
        ApiClient.instance = null; // built again, reading the setting
        seq++;
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() {
        EmailLoginActivity emailLogin = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        View root = emailLogin.findViewById(android.R.id.content);
        type(root, R.id.et_email, "someone@example.com");
        click(root, R.id.btnServerLogin);

        assertEquals("Please enter email and password", ShadowToast.getTextOfLatestToast());
        assertFalse(emailLogin.isFinishing());
    }

    @Test
    public void invalidEmailAndShortPasswordAreRefusedAtSignUp() {
        SignUp signUp = Robolectric.buildActivity(SignUp.class).setup().get();
        View root = signUp.findViewById(android.R.id.content);
        type(root, R.id.et_first_name, "Nila");
        type(root, R.id.et_last_name, "Sen");
        type(root, R.id.et_email, "nila.example.com");
        type(root, R.id.et_password, "secret1");
        click(root, R.id.btnServerLogin);
        assertEquals("Please enter valid email address", ShadowToast.getTextOfLatestToast());

        type(root, R.id.et_email, "nila@example.com");
        type(root, R.id.et_password, "12345");
        click(root, R.id.btnServerLogin);
        assertEquals("Please enter minimum 6 characters password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        SignUp signUp = Robolectric.buildActivity(SignUp.class).setup().get();
        View root = signUp.findViewById(android.R.id.content);
        click(root, R.id.tv_register_phone);
        type(root, R.id.et_first_name, "Tara");
        type(root, R.id.et_last_name, "Das");
        type(root, R.id.et_phone, "0191" + (1000000 + seq));
        click(root, R.id.send_code);
        await(() -> root.findViewById(R.id.et_code).getVisibility() == View.VISIBLE);

        type(root, R.id.et_code, "not" + signUp.phoneNumber);
        type(root, R.id.et_password, "secret1");
        click(root, R.id.btnServerLogin);

        assertEquals("Please enter valid code", ShadowToast.getTextOfLatestToast());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        String phone = "0161" + (1000000 + seq);
        LoginActivity login = submitPhoneLogin(phone, "wrong-one");

        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().length() > 0);
        assertEquals(View.GONE, login.findViewById(R.id.rl_progress).getVisibility());
        assertFalse(login.isFinishing());
        assertFalse(login.networkHelper.preferences.getBoolean("isLogin", false));
    }
}
