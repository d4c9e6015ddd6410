package com.elmedex.shengbei.activity;

import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.activity.model.ReportformModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportformActivityTest {
    @Test
    public void showsTheServersFigures() {
        TestSupport.server();
        TestAccounts.login("demo", "123456");
        ReportformActivity a = Robolectric.buildActivity(ReportformActivity.class).setup().get();
        ReportformModel.DataBean d = TestAccounts.api().getReportformData(TestAccounts.map("token",
                TestSupport.prefs().getString("Token", ""))).blockingFirst().data;
        assertTrue(TestSupport.waitFor(() -> a.Reportform_Balance.getText().length() > 0));
        assertEquals(d.balance + d.curmonth_profit + d.total_profit + d.today_increase_vipfans + d.today_increase_fansprofit
                        + d.yesterday_increase_vipfans + d.yesterday_increase_fansprofit,
                "" + a.Reportform_Balance.getText() + a.Reportform_Curmonth_Profit.getText() + a.Reportform_Total_Profit.getText()
                        + a.Reportform_TodayAddFans.getText() + a.Reportform_TodayFansProfit.getText()
                        + a.Reportform_YesterdayAddFans.getText() + a.Reportform_YesterdayFansProfit.getText());
        assertTrue(Double.parseDouble(d.total_profit) > 0);
    }
}
