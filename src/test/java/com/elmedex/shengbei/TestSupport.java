package com.elmedex.shengbei;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.elmedex.shengbei.config.Api;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the replacement backend the app is pointed at, and waiting for the app. */
public class TestSupport {

    private static BackendServer server;

    /** Starts the replacement backend once and points the app's requests at it. */
    public static BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        Api.BASE_URL = server.baseUrl();
        return server;
    }

    /** Runs the main looper until the condition holds; false after 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.mContext);
    }
}
