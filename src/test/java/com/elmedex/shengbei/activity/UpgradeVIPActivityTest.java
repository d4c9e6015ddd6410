package com.elmedex.shengbei.activity;

import android.content.Intent;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.activity.TestAccounts.click;
import static com.elmedex.shengbei.activity.TestAccounts.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpgradeVIPActivityTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    private UpgradeVIPActivity open(String price) {
        UpgradeVIPActivity a = Robolectric.buildActivity(UpgradeVIPActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> a.UpgradeVIP_Price.getText().toString().equals("升级VIP (￥" + price + ")")));
        click(a.findViewById(R.id.UpgradeVIP_Up));
        return a;
    }

    @Test
    public void priceShowsAndIsPaid() {
        TestAccounts.newUser();
        Intent pay = shadowOf(open("199.00")).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("RechargeOrder", pay.getStringExtra("Type"));
        assertEquals("199.00", pay.getStringExtra("OrdrePrice"));
    }

    @Test
    public void freeUpgradeAtPriceZeroMakesAVip() {
        String mobile = TestAccounts.newUser();
        String code = TestAccounts.api().getCenterInformation(map("token", TestSupport.prefs().getString("Token", "")))
                .blockingFirst().data.user_info.invite_code;
        for (int i = 0; i < 3; i++) TestAccounts.register(code);
        UpgradeVIPActivity a = open("0");
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertEquals("1", TestAccounts.login(mobile, "123456").data.userinfo.is_vip);
    }
}
