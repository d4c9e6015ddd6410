package com.elmedex.shengbei.activity;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.elmedex.shengbei.activity.TestAccounts.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePwyActivityTest {
    private String mobile;

    @Before
    public void setUp() {
        TestSupport.server();
        mobile = TestAccounts.newUser();
    }

    private ChangePwyActivity submit(String old, String password, String again) {
        ChangePwyActivity a = Robolectric.buildActivity(ChangePwyActivity.class).setup().get();
        a.ChangeOldPwy.setText(old);
        a.ChangeNewPwy.setText(password);
        a.ChangeNewPwyTrue.setText(again);
        click(a.findViewById(R.id.ChangePwySubmit));
        return a;
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() {
        ChangePwyActivity a = submit("000000", "654321", "654321");
        assertTrue(TestSupport.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
    }

    @Test
    public void rightOldPasswordChangesItForTheNextLogin() {
        ChangePwyActivity a = submit("123456", "654321", "654321");
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertEquals(0, TestAccounts.login(mobile, "123456").code);
        assertEquals(1, TestAccounts.login(mobile, "654321").code);
    }

    @Test
    public void newEntriesThatDifferAreNotSent() {
        submit("123456", "654321", "654322");
        assertEquals("新密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestAccounts.login(mobile, "123456").code);
    }
}
