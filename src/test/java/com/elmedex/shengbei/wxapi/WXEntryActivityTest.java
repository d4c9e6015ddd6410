/*
 * Tests the activity that receives a SendAuth response. granted builds the intent that carries the
 * response, and reply opens the activity with it and waits for it to finish. A response code of
 * the form "wx-" plus a mobile number stands for an account already bound to that number. When a
 * user is signed in, the same code binds it. A new code instead leads to a phone-binding screen
 * without storing a token.
 */
package com.elmedex.shengbei.wxapi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.login.LoginActivityTest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.elmedex.shengbei.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** The intent WeChat starts this screen with after the user grants SendAuth, as the SDK reads it. */
    static Intent granted(String code) {
        // The response holds only the given code; toBundle writes it into the extras the activity
        // will read.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        return new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, pkg));
    }

    static WXEntryActivity reply(String code) {
        WXEntryActivity w = Robolectric.buildActivity(WXEntryActivity.class, granted(code)).setup().get();
        // The activity finishes once it has handled the response, so reply returns only after
        // that.
        assertTrue(TestSupport.waitFor(w::isFinishing));
        return w;
    }

    @Test
    public void boundWeChatSignsIn() {
        // The account is signed in by password first, so this reply binds it and shows the success
        // toast.
        String mobile = LoginActivityTest.newMobile();
        assertTrue(TestSupport.waitFor(LoginActivityTest.byAccount(mobile, "123456")::isFinishing));
        reply("wx-" + mobile);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // Clearing preferences logs the user out; with LoginActivity open, the same code now signs
        // in as that mobile number.
        TestSupport.prefs().edit().clear().commit();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        reply("wx-" + mobile);
        assertEquals(mobile, TestSupport.prefs().getString("UserName", ""));
        assertTrue(TestSupport.prefs().getBoolean("IsLogin", false));
        // Signing in this way shows an invite-code dialog, and confirming a code finishes the
        // login screen.
        Dialog invite = ShadowDialog.getLatestDialog();
        ((TextView) invite.findViewById(R.id.LogCode_Code)).setText("SB0001");
        tap(invite.findViewById(R.id.LogCode_Sure));
        assertTrue(TestSupport.waitFor(a::isFinishing));
    }

    @Test
    public void newWeChatAccountBindsAPhoneFirst() {
        // A fresh nanoTime suffix gives a code the server has not seen.
        WXEntryActivity w = reply("wx-new-" + System.nanoTime());
        // The next started screen gets an openid beginning with wx, and no token is stored yet.
        Intent phone = shadowOf(w).getNextStartedActivity();
        assertTrue(phone.getStringExtra("openid").startsWith("wx"));
        assertTrue(TestSupport.prefs().getString("Token", "").isEmpty());
    }
}
