package com.elmedex.shengbei.activity;

import android.content.Intent;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.model.CenterFModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.elmedex.shengbei.activity.TestAccounts.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustmerSettingActivtyTest {
    @Before
    public void setUp() {
        TestSupport.server();
        TestAccounts.newUser();
    }

    private ActivityController<CustmerSettingActivty> settings() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CustmerSettingActivty.class).putExtra("Moble", "13900000000")
                .putExtra("NickName", "旧昵称").putExtra("Avatar", "").putExtra("bind_wechat", "0");
        return Robolectric.buildActivity(CustmerSettingActivty.class, i).setup();
    }

    @Test
    public void savedNicknameIsTheServersAndShows() {
        ActivityController<CustmerSettingActivty> c = settings();
        click(c.get().findViewById(R.id.SetNickName));
        SetNickNameActivity n = Robolectric.buildActivity(SetNickNameActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
        n.ET_NickName.setText("新昵称");
        click(n.findViewById(R.id.TV_SaveNickName));
        assertTrue(TestSupport.waitFor(n::isFinishing));
        c.pause().resume();
        assertEquals("新昵称", c.get().NickName.getText().toString());
        CenterFModel centre = TestAccounts.api().getCenterInformation(TestAccounts.map("token",
                TestSupport.prefs().getString("Token", ""))).blockingFirst();
        assertEquals("新昵称", centre.data.user_info.nickname);
    }

    @Test
    public void logoutClearsTheLogin() {
        CustmerSettingActivty a = settings().get();
        click(a.findViewById(R.id.SetLoginOut));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.Logout_Sure));
        assertFalse(TestSupport.prefs().getBoolean("IsLogin", true));
        assertEquals("", TestSupport.prefs().getString("Token", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
