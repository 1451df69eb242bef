/*
 * Robolectric tests of the login and sign-up screens' refusals: input checks that stop a request,
 * server refusals shown in a dialog, and repeated taps that must each get exactly one dialog. One
 * StandInServerRule serves the whole class; setUp drops the API client so it is rebuilt from the
 * address setting, and raises seq so phones and emails differ across tests. Forms are filled and
 * sent through AccountsTestSupport, and replies are awaited through StandInServerRule.await.
 */
package com.elvolin.buyerapp.accounts;

import static com.elvolin.buyerapp.StandInServerRule.await;
import static com.elvolin.buyerapp.StandInServerRule.smsCode;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.click;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.emailSignUp;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.phoneSignUp;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.submitPhoneLogin;
import static com.elvolin.buyerapp.accounts.AccountsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.StandInServerRule;
import com.elvolin.buyerapp.ui.login.EmailLoginActivity;
import com.elvolin.buyerapp.ui.login.LoginActivity;
import com.elvolin.buyerapp.model.signupData.SignUpResponse;
import com.elvolin.buyerapp.ui.signup.SignUp;
import com.google.gson.Gson;

import java.util.function.IntSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.api.BackEndApi;
import app.ui.signup.PhoneSignUpResponseObserver;
import app.ui.signup.EmailSignUpResponseObserver;

/** The checks the account forms make before and after asking the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountsChecksTest {
    @ClassRule
    public static final StandInServerRule server = new StandInServerRule();

    /**
     * Static and raised before each test, so "0191" + (1000000 + seq) gives 01911000001 in the
     * first test and 01911000002 in the next; the server lives across the class, so numbers are
     * not reused.
     */
    private static int seq;

    @Before
    public void setUp() {
        ApiClient.instance = null; // built again, reading the setting
        seq++;
    }

    /**
     * Only the email is typed; the screen must refuse with a toast and stay open.
     */
    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() {
        EmailLoginActivity emailLogin = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        View root = emailLogin.findViewById(android.R.id.content);
        type(root, R.id.et_email, "someone@example.com");
        click(root, R.id.btnServerLogin);

        assertEquals("Please enter email and password", ShadowToast.getTextOfLatestToast());
        assertFalse(emailLogin.isFinishing());
    }

    /**
     * The first address has no @, so the email check fails; after a valid one, a five-character
     * password fails the six-character minimum.
     */
    @Test
    public void invalidEmailAndShortPasswordAreRefusedAtSignUp() {
        View root = emailSignUp("nila.example.com").findViewById(android.R.id.content);
        click(root, R.id.btnServerLogin);
        assertEquals("Please enter valid email address", ShadowToast.getTextOfLatestToast());

        type(root, R.id.et_email, "nila@example.com");
        type(root, R.id.et_password, "12345");
        click(root, R.id.btnServerLogin);
        assertEquals("Please enter minimum 6 characters password", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Prefixing "not" guarantees a code different from the one the app received.
     */
    @Test
    public void wrongCodeIsRefused() throws Exception {
        SignUp signUp = phoneSignUp("0191" + (1000000 + seq));
        View root = signUp.findViewById(android.R.id.content);
        type(root, R.id.et_code, "not" + signUp.otpCode);
        click(root, R.id.btnServerLogin);

        assertEquals("Please enter valid code", ShadowToast.getTextOfLatestToast());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        String phone = "0161" + (1000000 + seq);
        LoginActivity login = submitPhoneLogin(phone, "wrong-one");

        // The reply arrives asynchronously; once the dialog is up, the progress overlay must be
        // gone and isLogin not set.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().length() > 0);
        assertEquals(View.GONE, login.findViewById(R.id.rl_progress).getVisibility());
        assertFalse(login.isFinishing());
        assertFalse(login.preferenceKeeper.preferences.getBoolean("isLogin", false));
    }

    /** Taps, waits for the reply, and checks that the screen answered it with exactly one dialog. */
    private static void assertOneDialogPerReply(Activity screen, int button) {
        // Counts shown dialogs whose context wraps this screen, so dialogs left from other screens
        // in the same test do not count.
        IntSupplier shown = () -> (int) ShadowDialog.getShownDialogs().stream()
                .filter(d -> ((ContextWrapper) d.getContext()).getBaseContext() == screen).count();
        int before = shown.getAsInt();
        click(screen.findViewById(android.R.id.content), button);
        await("a dialog", () -> shown.getAsInt() > before);
        // The wait ends at the first new dialog; the count then must be exactly one more, so a
        // screen that answers one reply twice fails here.
        assertEquals(before + 1, shown.getAsInt());
    }

    @Test
    public void retriedLoginsAreAnsweredOnce() throws Exception {
        // The first failure dialog must appear before the retry is counted, else it would be taken
        // for the retry's.
        LoginActivity login = submitPhoneLogin("0162" + (1000000 + seq), "wrong-one");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertOneDialogPerReply(login, R.id.btnServerLogin);

        EmailLoginActivity emailLogin = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        View root = emailLogin.findViewById(android.R.id.content);
        type(root, R.id.et_email, "nobody" + seq + "@example.com");
        type(root, R.id.et_password, "secret1");
        assertOneDialogPerReply(emailLogin, R.id.btnServerLogin);
        assertOneDialogPerReply(emailLogin, R.id.btnServerLogin);
    }

    @Test
    public void retriedSignUpsAreAnsweredOnce() throws Exception {
        // Creates both accounts straight through the API, synchronously, so the form sign-ups that
        // follow use an email and a phone already registered.
        BackEndApi api = ApiClient.Companion.getInstance().getApiServices();
        String email = "taken" + seq + "@example.com", phone = "0151" + (1000000 + seq);
        api.signUpWithEmail("Nila Sen", email, "secret1", "secret1").execute();
        // smsCode fetches a fresh code for the phone first, since the phone sign-up request needs
        // one.
        api.signUpWithPhone("Tara Das", phone, "secret1", "secret1", smsCode(api, phone)).execute();

        SignUp byEmail = emailSignUp(email);
        assertOneDialogPerReply(byEmail, R.id.btnServerLogin);
        assertOneDialogPerReply(byEmail, R.id.btnServerLogin);

        SignUp signUp = phoneSignUp(phone);
        assertOneDialogPerReply(signUp, R.id.btnServerLogin);
        assertOneDialogPerReply(signUp, R.id.btnServerLogin);
    }

    @Test
    public void signUpThatTheServerRefusesShowsWhy() throws Exception {
        // Prepared while the base still works, since phoneSignUp asks the server to send a code.
        SignUp signUp = phoneSignUp("0131" + (1000000 + seq));

        // A server that answers 404
        String base = System.getProperty("elvolin.api.base");
        // Works only while the base contains /api/; nulling ApiClient.instance next makes the
        // client be rebuilt from the changed setting.
        System.setProperty("elvolin.api.base", base.replace("/api/", "/gone/"));
        ApiClient.instance = null;
        try {
            click(signUp.findViewById(android.R.id.content), R.id.btnServerLogin);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("HTTP 404 Not Found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

            // The email sign-up is built and sent while the base is still changed, so its dialog
            // must carry the same 404 message.
            assertOneDialogPerReply(emailSignUp("nila" + seq + "@example.com"), R.id.btnServerLogin);
            assertEquals("HTTP 404 Not Found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            // Restored even on failure; the client built on the changed base stays until the next
            // setUp clears it.
            System.setProperty("elvolin.api.base", base);
        }

        // A refusal that comes without data
        SignUpResponse refused = new Gson().fromJson("{\"success\":false,\"message\":\"The email has already been taken\"}", SignUpResponse.class);
        // Fed straight to both observers without any request; each must show the server's message,
        // and the screen must stay open.
        new EmailSignUpResponseObserver<>(signUp).onChanged(refused);
        assertEquals("The email has already been taken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        new PhoneSignUpResponseObserver<>(signUp).onChanged(refused);
        assertEquals("The email has already been taken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(signUp.isFinishing());
    }
}
