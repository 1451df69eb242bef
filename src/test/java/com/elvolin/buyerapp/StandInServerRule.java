package com.elvolin.buyerapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import app.api.BackEndApi;
import server.StandInServer;

/**
 * The stand-in server (stubs/server) for one test class: started on a free port with the app's API
 * setting pointed at it, and stopped after the class. Also the wait that lets its answers reach the
 * main thread.
 */
public final class StandInServerRule extends ExternalResource {
    private StandInServer server;

    @Override
    protected void before() {
        server = StandInServer.start(0);
        System.setProperty("elvolin.api.base", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("elvolin.api.base");
        server.stop();
    }

    /** Runs the main looper, where replies and Room results arrive, until the condition holds. */
    public static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000L);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    public static void await(BooleanSupplier condition) {
        await("the condition", condition);
    }

    /** A fresh SMS code for phone, as the stand-in's send-sms hands it to the app. */
    public static String smsCode(BackEndApi api, String phone) throws IOException {
        return api.sendOtp(phone).execute().body().getData().getCode();
    }

    /** Takes the device's network away or gives it back, as the app's NetworkChecker sees it. */
    public static void setOnline(boolean online) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setDefaultNetworkActive(online);
    }
}
