package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.widget.TextView;

import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.home.HomeFragmentTest.login;
import static com.elmedex.shengbei.home.HomeFragmentTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponGoodsDetailsActivityTest {
    private JsonObject goods;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        goods = post("index/newest", "os=android&page=1&page_size=6").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private CouponGoodsDetailsActivity open() {
        Intent intent = new Intent(MyApplication.mContext, CouponGoodsDetailsActivity.class)
                .putExtra("ID", goods.get("num_iid").getAsString()).putExtra("Type", "12");
        return Robolectric.buildActivity(CouponGoodsDetailsActivity.class, intent).setup().get();
    }

    private boolean collected(String token) throws Exception {
        return post("collect/getlist", "token=" + token + "&page=1&page_size=10&os=android").toString()
                .contains(goods.get("num_iid").getAsString());
    }

    @Test
    public void showsTheItemAndTogglesItsFavourite() throws Exception {
        String token = login();
        CouponGoodsDetailsActivity a = open();
        TextView name = a.findViewById(R.id.CouponGoodsDetails_Name);
        assertTrue(TestSupport.waitFor(() -> name.getText().length() > 0));
        assertEquals(goods.get("title").getAsString(), name.getText().toString());
        double price = goods.get("zk_final_price_wap").getAsDouble() - goods.get("coupon_amount").getAsDouble();
        assertEquals(String.format("￥ %.2f", price), ((TextView) a.findViewById(R.id.CouponGoodsDetails_Price)).getText().toString());

        boolean before = collected(token);
        a.findViewById(R.id.CouponGoodsDetails_Collection).performClick();
        assertTrue(TestSupport.waitFor(() -> {
            try {
                return collected(token) != before;
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void opensLoginWhenLoggedOut() {
        TestSupport.prefs().edit().putBoolean("IsLogin", false).commit();
        CouponGoodsDetailsActivity a = open();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
