/*
 * Robolectric tests of the coupon goods details screen. Each test opens it with the ID of the
 * first item in the API's new-goods list and type "12". The tests check the title, the price after
 * the coupon, and that the favourite button flips the server's is_collected. For a logged-out
 * user, opening the screen starts LoginActivity and an early buy tap does not close it.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.widget.TextView;

import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.home.model.TaoBaoNewGoodsModel;
import com.elmedex.shengbei.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.activity.TestAccounts.api;
import static com.elmedex.shengbei.activity.TestAccounts.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponGoodsDetailsActivityTest {
    private TaoBaoNewGoodsModel.DataBean.DataDataBean goods;

    @Before
    public void setUp() {
        TestSupport.server();
        // Taken from the same backend the screen reads, so the expected title and prices match
        // what it loads.
        goods = api().getTaoBaoNewGoodsData(map()).blockingFirst().data.data.get(0);
    }

    private CouponGoodsDetailsActivity open() {
        Intent intent = new Intent(MyApplication.mContext, CouponGoodsDetailsActivity.class).putExtra("ID", goods.num_iid).putExtra("Type", "12");
        return Robolectric.buildActivity(CouponGoodsDetailsActivity.class, intent).setup().get();
    }

    /**
     * Reads is_collected from the server, so the toggle is checked where it is stored.
     */
    private String collected() {
        return api().getCouponGoodsDetailsData(map("num_iid", goods.num_iid, "type", "12", "token", TestAccounts.token()))
                .blockingFirst().data.item.is_collected;
    }

    @Test
    public void showsTheItemAndTogglesItsFavourite() {
        TestAccounts.newUser();
        CouponGoodsDetailsActivity a = open();
        TextView name = a.findViewById(R.id.CouponGoodsDetails_Name);
        assertTrue(TestSupport.waitFor(() -> name.getText().length() > 0));
        assertEquals(goods.title, name.getText().toString());
        // Final price less the coupon, to two decimals: 59.90 minus 10 shows as "￥ 49.90".
        double price = Double.parseDouble(goods.zk_final_price_wap) - Double.parseDouble(goods.coupon_amount);
        assertEquals(String.format("￥ %.2f", price), ((TextView) a.findViewById(R.id.CouponGoodsDetails_Price)).getText().toString());

        String before = collected();
        TestAccounts.click(a.findViewById(R.id.CouponGoodsDetails_Collection));
        // Only a change is checked, so the test passes whichever state the favourite started in.
        assertTrue(TestSupport.waitFor(() -> !collected().equals(before)));
    }

    @Test
    public void buyBeforeTheItemHasLoadedDoesNotCrash() {
        TestSupport.prefs().edit().putBoolean("IsLogin", false).commit();
        CouponGoodsDetailsActivity a = open();
        // Tapped straight after setup, with no waitFor, so the item's data has not arrived yet.
        TestAccounts.click(a.findViewById(R.id.CouponGoodsDetails_Buy));
        assertFalse(a.isFinishing());
    }

    @Test
    public void opensLoginWhenLoggedOut() {
        TestSupport.prefs().edit().putBoolean("IsLogin", false).commit();
        assertEquals(LoginActivity.class.getName(), shadowOf(open()).getNextStartedActivity().getComponent().getClassName());
    }
}
