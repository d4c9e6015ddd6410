package com.elmedex.shengbei.activity;

import com.elmedex.shengbei.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.activity.TestAccounts.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {
    @Test
    public void showsTheFansCountsAndList() {
        TestSupport.server();
        TestAccounts.login("demo", "123456");
        FansActivity a = Robolectric.buildActivity(FansActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> text(a.FansList).contains("粉丝甲")));
        assertEquals("3人", a.FansFirstSubtotal.getText().toString());
        assertEquals("总人数4人", a.FansSubtotal.getText().toString());
    }
}
