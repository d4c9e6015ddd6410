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
    private static Object serverApp;

    /** The replacement backend of this test (a fresh one for each test), with the app pointed at it. */
    public static BackendServer server() {
        if (server == null || serverApp != MyApplication.getInstances()) {
            if (server != null) {
                server.stop();
            }
            server = BackendServer.start(0);
            serverApp = MyApplication.getInstances();
            enableClicks();
        }
        Api.BASE_URL = server.baseUrl();
        return server;
    }

    /**
     * ButterKnife ignores clicks until the main looper runs the task its last click queued; a
     * test that ended right after a click leaves that task unrun.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; false after 30 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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
