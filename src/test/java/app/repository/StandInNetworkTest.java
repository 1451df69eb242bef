package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elvolin.buyerapp.model.categories.CategoriesResponse;
import com.elvolin.buyerapp.model.loginData.User;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiClient;
import app.callback.ResultCallback;
import server.StandInServer;

/** The first commit's repositories and Retrofit callbacks, through ApiClient, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInNetworkTest {
    private static StandInServer server;

    /** Records what a repository reports. */
    static final class Outcome implements ResultCallback {
        boolean done;
        Throwable error;

        @Override
        public void onSuccess() {
            done = true;
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
        }

        /** Runs the main looper, where the callbacks are delivered, until the outcome arrives. */
        void await() throws InterruptedException {
            for (int i = 0; i < 500 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer from the stand-in server", done);
        }
    }

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start(0);
        System.setProperty("elvolin.api.base", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("elvolin.api.base");
        server.stop();
    }

    @Before
    public void freshClient() {
        ApiClient.instance = null; // built again, reading the setting
    }

    @Test
    public void parentCategoriesArrive() throws Exception {
        Outcome outcome = new Outcome();
        CategoriesRepository repository = CategoriesRepository.Companion.getInstance();
        repository.fetchCategories(outcome);
        outcome.await();
        CategoriesResponse response = repository.categoriesLiveData.getValue();

        assertNull(outcome.error);
        assertTrue(response.getSuccess());
        assertTrue(response.getData().size() >= 3);
        assertEquals("electronics", response.getData().get(0).getSlug());
        assertEquals(Integer.valueOf(1), response.getData().get(0).getError()); // "id", by its @b name
    }

    @Test
    public void loginWithWrongPasswordDeliversServerMessage() throws Exception {
        ApiClient.Companion.getInstance().getApiServices()
                .signUpWithEmail("Ann Lee", "ann@example.com", "secret1", "secret1").execute();

        // Joined as EmailLoginClickListener joins them.
        LoginRepository repository = new LoginRepository(null);
        Outcome outcome = new Outcome();
        repository.callback = outcome;
        repository.mCountryCall = ApiClient.Companion.getInstance().getApiServices().login("ann@example.com", "wrong1");
        repository.mCountryCall.enqueue(new SignInCallback(repository));
        outcome.await();

        User user = repository.userLiveData.getValue();
        assertNull(outcome.error);
        assertFalse(user.getSuccess());
        assertEquals("Invalid credentials", user.getMessage());
    }
}
