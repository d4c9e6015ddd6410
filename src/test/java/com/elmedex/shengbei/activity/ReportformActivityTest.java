/*
 * Checks the profit report and VIP upgrade screens against the test server. The report screen's
 * seven figures are compared with the report API. The upgrade screen is checked for the price in
 * its label, for starting payment when that price is above zero, and for granting VIP directly
 * when three invited registrations bring the price to zero.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;

import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.activity.model.ReportformModel;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.elmedex.shengbei.activity.TestAccounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The profit report and the VIP upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ReportformActivityTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void showsTheServersFigures() {
        // Uses the demo account, not a new user, so the figures come from data already on the
        // server.
        login("demo", "123456");
        ReportformActivity a = Robolectric.buildActivity(ReportformActivity.class).setup().get();
        ReportformModel.DataBean d = api().getReportformData(map("token", token())).blockingFirst().data;
        assertTrue(TestSupport.waitFor(() -> a.Reportform_Balance.getText().length() > 0));
        // The seven values and the seven texts are compared as one joined string; the leading ""
        // makes the right side text concatenation.
        assertEquals(d.balance + d.curmonth_profit + d.total_profit + d.today_increase_vipfans + d.today_increase_fansprofit
                        + d.yesterday_increase_vipfans + d.yesterday_increase_fansprofit,
                "" + a.Reportform_Balance.getText() + a.Reportform_Curmonth_Profit.getText() + a.Reportform_Total_Profit.getText()
                        + a.Reportform_TodayAddFans.getText() + a.Reportform_TodayFansProfit.getText()
                        + a.Reportform_YesterdayAddFans.getText() + a.Reportform_YesterdayFansProfit.getText());
    }

    /**
     * Waits for the button label with the given price, then taps upgrade; callers check what that
     * tap started or whether the screen closed.
     */
    private UpgradeVIPActivity upgrade(String price) {
        UpgradeVIPActivity a = Robolectric.buildActivity(UpgradeVIPActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> a.UpgradeVIP_Price.getText().toString().equals("升级VIP (￥" + price + ")")));
        click(a.findViewById(com.elmedex.shengbei.R.id.UpgradeVIP_Up));
        return a;
    }

    @Test
    public void priceShowsAndGoesToPayment() {
        newUser();
        Intent pay = shadowOf(upgrade("199.00")).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The price reaches the pay screen as the OrdrePrice extra.
        assertEquals("199.00", pay.getStringExtra("OrdrePrice"));
    }

    @Test
    public void freeUpgradeAtPriceZeroMakesAVip() {
        String mobile = newUser();
        String code = api().getCenterInformation(map("token", token())).blockingFirst().data.user_info.invite_code;
        // Three registrations with the new user's invite code bring the upgrade price to 0.
        for (int i = 0; i < 3; i++) register(code);
        // At price 0 the tap closes the screen without any payment.
        assertTrue(TestSupport.waitFor(upgrade("0")::isFinishing));
        // After the free upgrade, logging in with 123456 returns is_vip "1".
        assertEquals("1", login(mobile, "123456").data.userinfo.is_vip);
    }
}
