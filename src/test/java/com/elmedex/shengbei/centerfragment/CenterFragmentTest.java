/*
 * Tests the Centre tab of MainActivity against the test server. It also provides the api, map and
 * login helpers that other tests import. login() optionally registers a new mobile, then logs in
 * and stores Token and IsLogin as the app expects. centre() opens the tab and waits for the user's
 * name. The tests compare the shown profile and menu URLs with the server's own answer, and check
 * that an expired token leads to the login screen without opening settings.
 */
package com.elmedex.shengbei.centerfragment;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.activity.CustmerSettingActivty;
import com.elmedex.shengbei.centerfragment.activity.NoviceCourseActivity;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.model.CenterFModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CenterFragmentTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    public static HttpClientManager api() {
        return new HttpClientManager.Builder().initRetrofit().createService().build();
    }

    public static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        // Keys and values alternate; a later duplicate key overwrites the earlier value.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Logs in as LoginActivity does (Token and IsLogin stored); a null account registers a new one first. */
    public static String login(String account) {
        if (account == null) {
            // The mobile is 136 followed by the last eight digits of nanoTime, zero-padded; for
            // example, a remainder of 4321 gives 13600004321.
            account = String.format("136%08d", System.nanoTime() % 100000000);
            api().getRegisterEmsCode(map("mobile", account, "event", "register")).blockingFirst();
            // The captcha comes from the test server's record of the SMS just requested, so the
            // code request must come first.
            api().getRegisterEnter(map("mobile", account, "password", "123456", "invite_code", "",
                    "captcha", TestSupport.server().lastSmsCode(account))).blockingFirst();
        }
        // Every account is logged in with password 123456, so a named account such as demo must
        // use that password on the server.
        String token = api().getLogin(map("account", account, "password", "123456")).blockingFirst().data.userinfo.token;
        TestSupport.prefs().edit().putString("Token", token).putBoolean("IsLogin", true).commit();
        return token;
    }

    /** The Centre tab of MainActivity, once it shows the server's user. */
    public static MainActivity centre() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.Main_Center).performClick();
        // The name view stays empty until the user's data arrives, so a non-empty name marks the
        // tab as loaded.
        assertTrue(TestSupport.waitFor(() -> ((TextView) m.findViewById(R.id.CenterF_Name)).getText().length() > 0));
        return m;
    }

    static String text(MainActivity m, int id) {
        return ((TextView) m.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServersUserAndCopiesTheInviteCode() {
        CenterFModel.DataBean.UserInfoBean u = api().getCenterInformation(map("token", login("demo"))).blockingFirst().data.user_info;
        MainActivity m = centre();
        assertEquals(u.nickname, text(m, R.id.CenterF_Name));
        assertEquals(u.level.text, text(m, R.id.CenterF_Grade));
        assertEquals("邀请码 " + u.invite_code, text(m, R.id.CenterF_Role));
        m.findViewById(R.id.CenterF_CopyRole).performClick();
        // The copy takes effect only after the main looper runs the posted tap.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager cm = (ClipboardManager) m.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(u.invite_code, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void menuPagesOpenWithTheServersUrls() {
        CenterFModel.DataBean.MenuBean menu = api().getCenterInformation(map("token", login("demo"))).blockingFirst().data.menu;
        MainActivity m = centre();
        // The buttons and URLs are paired by index, so both arrays must stay in the same order.
        int[] ids = {R.id.CenterF_NoviceCourse, R.id.CenterF_Problem, R.id.CenterF_KeFu, R.id.CenterF_About};
        String[] urls = {menu.newcome, menu.ques, menu.kefu, menu.about};
        for (int i = 0; i < ids.length; i++) {
            m.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(m).getNextStartedActivity();
            NoviceCourseActivity page = Robolectric.buildActivity(NoviceCourseActivity.class, started).setup().get();
            // Each menu button opens NoviceCourseActivity, and its web view must load the server's
            // URL for that entry.
            assertEquals(urls[i], shadowOf(page.<WebView>findViewById(R.id.NoviceCourse_Content)).getLastLoadedUrl());
        }
    }

    @Test
    public void aSettingsTapBeforeTheUserIsLoadedOpensNothing() {
        TestSupport.prefs().edit().putString("Token", "expired").putBoolean("IsLogin", true).commit();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.Main_Center).performClick();
        assertTrue(TestSupport.waitFor(() -> {
            Intent next = shadowOf(m).getNextStartedActivity();
            // An expired token makes the tab start LoginActivity. The loop keeps reading started
            // intents until that one appears or the wait ends.
            return next != null && new ComponentName(m, LoginActivity.class).equals(next.getComponent());
        }));
        m.findViewById(R.id.CenterF_Setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every intent started after the settings tap is drained, and none may target the settings
        // screen.
        for (Intent next; (next = shadowOf(m).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(m, CustmerSettingActivty.class), next.getComponent());
        }
    }
}
