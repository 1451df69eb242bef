package com.elvolin.buyerapp.accounts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import server.StandInServer;

/** One stand-in server for the accounts tests, and a wait that lets its answers reach the main thread. */
final class AccountsTestSupport {
    private static StandInServer server;

    private AccountsTestSupport() {
    }

    /** Points the app's API client at the stand-in (started once), dropping a client built for another. */
    static void useStandIn() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("elvolin.api.base", server.baseUrl());
        ApiClient.instance = null;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
