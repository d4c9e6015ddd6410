/*
 * Test helpers shared by the activity tests: an ApiService for direct server calls, request maps,
 * and account creation and login through the test server. login() stores Token and IsLogin in the
 * preferences read by token(). The remaining helpers tap views and collect displayed text, laying
 * out recycler lists first so their rows exist.
 */
package com.elmedex.shengbei.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.config.ApiService;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.login.LoginModel;

import java.util.HashMap;

import static org.robolectric.Shadows.shadowOf;

/** Accounts made through the app's ApiService, the login stored as LoginActivity stores it; taps and texts. */
class TestAccounts {
    /**
     * Seeded from the clock so each run starts at a different number; register() increments it
     * before each use. It stays below 10000000, so it fits the 8-digit field.
     */
    private static int seq = (int) (System.currentTimeMillis() % 10000000);

    static ApiService api() {
        // A new client and service are built on every call; none is cached.
        return new HttpClientManager.Builder().initRetrofit().createService().build();
    }

    static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        // Arguments alternate key and value, so the count must be even. For example,
        // map("a","1","b","2") gives {a=1, b=2}, and a later duplicate key overwrites the earlier
        // one.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static String token() {
        // Returns an empty string when no login has been stored.
        return TestSupport.prefs().getString("Token", "");
    }

    static String register(String invite) {
        // With seq at 1234567 the increment gives 1234568, and %08d pads it to 01234568, so the
        // mobile is 13901234568.
        String mobile = String.format("139%08d", ++seq);
        api().getRegisterEmsCode(map("mobile", mobile, "event", "register")).blockingFirst();
        // The captcha is the last SMS code the test server recorded for this mobile, so the code
        // request above must come first.
        api().getRegisterEnter(map("mobile", mobile, "password", "123456", "invite_code", invite,
                "captcha", TestSupport.server().lastSmsCode(mobile))).blockingFirst();
        return mobile;
    }

    static LoginModel login(String account, String password) {
        LoginModel m = api().getLogin(map("account", account, "password", password)).blockingFirst();
        // Token and IsLogin are stored only on code 1. A failed login is returned unchanged and
        // leaves the preferences as they were.
        if (m.code == 1) {
            TestSupport.prefs().edit().putString("Token", m.data.userinfo.token).putBoolean("IsLogin", true).commit();
        }
        return m;
    }

    static String newUser() {
        String mobile = register("");
        login(mobile, "123456");
        return mobile;
    }

    /** A tap: ButterKnife's listeners take one tap per pass of the main looper. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All text a view shows (a list laid out first). */
    static String text(View v) {
        if (v instanceof RecyclerView) {
            // A fixed 1080 by 8000 exact size lays the list out so it creates and binds rows; rows
            // beyond that height get no holders.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 8000);
        }
        // A TextView contributes its text plus one space. Other views add up their children's text
        // recursively, and a view that is neither contributes nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static View row(View list, int position) {
        text(list);
        // text() is called only to force the layout. findViewHolderForAdapterPosition returns null
        // for a position that was not laid out, which makes this line throw.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }
}
