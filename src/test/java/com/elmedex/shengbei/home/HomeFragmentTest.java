/*
 * Builds MainActivity with the server and checks the home page against the same API calls made
 * directly through a Retrofit service. The first test compares the banner count, the mid menu
 * count, one more tab than categories and the newest goods count. It also checks which screens
 * open on a tap on a goods item and on a category item. The other tests recreate the activity and
 * compare the first goods name, and switch the default locale to German to check the price text.
 */
package com.elmedex.shengbei.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.activity.CouponGoodsDetailsActivity;
import com.elmedex.shengbei.activity.GoodListActivity;
import com.elmedex.shengbei.config.ApiService;
import com.elmedex.shengbei.home.model.HomeDataModel;
import com.elmedex.shengbei.home.model.TaoBaoNewGoodsModel;
import com.elmedex.shengbei.http.HttpClientManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Locale;

import static com.elmedex.shengbei.jingdong.JDMainActivityTest.firstGoods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void showsTheServersHomeAndACategoryTab() {
        TestSupport.server();
        // IsLogin is set before the activity is built, so it starts logged in. commit writes at
        // once, unlike apply.
        TestSupport.prefs().edit().putBoolean("IsLogin", true).commit();
        // This service is separate from the screen, so it gives the expected values without going
        // through the UI.
        ApiService api = new HttpClientManager.Builder().initRetrofit().createService().build();
        HashMap<String, String> page = new HashMap<>();
        page.put("page_size", "6");
        // Empty maps are sent for the home data and the categories; only the newest goods get
        // page_size 6.
        HomeDataModel.DataBean home = api.getHomeData(new HashMap<>()).blockingFirst().data;
        int newest = api.getTaoBaoNewGoodsData(page).blockingFirst().data.data.size();
        int cats = api.getHomeClassify(new HashMap<>()).blockingFirst().data.size();

        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = a.findViewById(R.id.HomeFViewPager);
        GridView menu = a.findViewById(R.id.HomeFClassifyColumn);
        RecyclerView goods = a.findViewById(R.id.HomeFNewProduct);
        // The menu adapter is part of the wait, since the grid may get its adapter after the goods
        // list fills.
        assertTrue(TestSupport.waitFor(() -> goods.getAdapter().getItemCount() == newest && menu.getAdapter() != null));
        assertEquals(home.top_banners.size(), ((ViewPager) a.findViewById(R.id.HomeFPage)).getAdapter().getCount());
        assertEquals(home.index_mid_menu.size(), menu.getAdapter().getCount());
        // The tab pager has one page per category plus one more, so 10 categories mean 11 pages.
        assertEquals(cats + 1, tabs.getAdapter().getCount());
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CouponGoodsDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Moving to page 1 brings up a category page, whose own pager and goods list are then
        // found inside the tab pager.
        tabs.setCurrentItem(1);
        ViewPager sub = tabs.findViewById(R.id.Classify_ViewPager);
        RecyclerView list = tabs.findViewById(R.id.Classify_GoodsList);
        assertTrue(TestSupport.waitFor(() -> sub.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        ((RecyclerView) sub.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(GoodListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rebuilt after a configuration change, the home page shows the same category's goods again. */
    @Test
    public void aRecreatedHomeShowsTheSameCategorysGoods() {
        TestSupport.server();
        TestSupport.prefs().edit().putBoolean("IsLogin", true).commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The name is read only once a row exists, since firstGoods returns null until then.
        assertTrue(TestSupport.waitFor(() -> firstGoods(c.get(), R.id.Classify_GoodsList) != null));
        String first = firstGoods(c.get(), R.id.Classify_GoodsList);
        // recreate tears down and rebuilds the activity, so c.get() afterwards returns a new
        // instance and every lookup must go through it again.
        c.recreate();
        assertTrue(TestSupport.waitFor(() -> firstGoods(c.get(), R.id.Classify_GoodsList) != null));
        assertEquals(first, firstGoods(c.get(), R.id.Classify_GoodsList));
    }

    /** On a device whose language writes decimals with a comma, the new goods still show their price. */
    @Test
    public void newGoodsShowTheirPriceUnderACommaLocale() {
        TestSupport.server();
        HashMap<String, String> page = new HashMap<>();
        page.put("page_size", "6");
        TaoBaoNewGoodsModel.DataBean.DataDataBean first = new HttpClientManager.Builder().initRetrofit().createService().build()
                .getTaoBaoNewGoodsData(page).blockingFirst().data.data.get(0);
        Locale locale = Locale.getDefault();
        // German writes decimals with a comma, so a price formatted with the default locale would
        // not match the Locale.US expectation.
        Locale.setDefault(Locale.GERMANY);
        try {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView goods = a.findViewById(R.id.HomeFNewProduct);
            assertTrue(TestSupport.waitFor(() -> goods.findViewHolderForAdapterPosition(0) != null));
            // The expected text is the final wap price minus the integer coupon amount, with two
            // decimals. For example, 39.9 - 10 gives "￥ 29.90".
            assertEquals(String.format(Locale.US, "￥ %.2f", Double.parseDouble(first.zk_final_price_wap) - Integer.parseInt(first.coupon_amount)),
                    ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TaoBaoNewGoods_Price)).getText().toString());
        } finally {
            // The default locale is process-wide, so finally restores it even when an assertion
            // fails.
            Locale.setDefault(locale);
        }
    }
}
