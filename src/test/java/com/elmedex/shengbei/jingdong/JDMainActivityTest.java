/*
 * Adds JDMainActivity as a fragment to a bare FragmentActivity and compares its tabs, banners,
 * elite grid, hot goods and first category goods with raw posts to the same endpoints. Two tests
 * build a single category page through categoryPage and drive onLoadmore and OnJDRecommendCallBack
 * directly, checking that an empty reply keeps the shown goods. Another test recreates the host
 * and compares the first goods name read by firstGoods, which HomeFragmentTest also uses.
 */
package com.elmedex.shengbei.jingdong;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.home.viewholder.ClassifyGoodsListViewHolder;
import com.elmedex.shengbei.jingdong.fragment.JDRecommendFragment;
import com.elmedex.shengbei.jingdong.model.JDRecommendModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JDMainActivityTest {

    @Test
    public void showsTheServersCategoriesBannersAndGoods() throws Exception {
        TestSupport.server();
        // The category list sets both the expected tab count and the category id used for the
        // first category's goods.
        JsonArray cats = post("jdgoods/cats", "").getAsJsonArray("data");
        JsonObject banners = post("jdgoods/index", "os=android&token=").getAsJsonObject("data");
        // The hot goods count comes from elite_id=1 with page size 6, and the selected goods list
        // must reach it.
        int hot = post("jdgoods/jinfengoods", "elite_id=1&page=1&page_size=6&os=android").getAsJsonArray("data").size();
        int cat1Goods = post("jdgoods/items", "cat_id=" + cats.get(0).getAsJsonObject().get("cat_id").getAsString() + "&page=1&page_size=6&os=android")
                .getAsJsonObject("data").getAsJsonArray("data").size();

        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new JDMainActivity()).commitNow();
        TabLayout tabs = a.findViewById(R.id.JDMainTabLayout);
        // There is one tab per category plus one more, so the first category sits at index 1.
        assertTrue(TestSupport.waitFor(() -> tabs.getTabCount() == cats.size() + 1));
        TextView name = tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_name);
        assertEquals(cats.get(0).getAsJsonObject().get("name").getAsString(), name.getText().toString());

        ViewPager top = a.findViewById(R.id.Selected_ViewPager);
        ViewPager mid = a.findViewById(R.id.Selected_MidViewPager);
        GridView elites = a.findViewById(R.id.JDSelected_Selected);
        RecyclerView goods = a.findViewById(R.id.Selected_GoodsList);
        RecyclerView catGoods = a.findViewById(R.id.JDRecommend_List);
        // All five views fill from separate requests, so the wait covers each one before any count
        // is compared.
        assertTrue(TestSupport.waitFor(() -> top.getAdapter() != null && mid.getAdapter() != null && elites.getAdapter() != null
                && goods.getAdapter().getItemCount() == hot && catGoods.getAdapter().getItemCount() == cat1Goods));
        assertEquals(banners.getAsJsonArray("jd_top_banner").size(), top.getAdapter().getCount());
        assertEquals(banners.getAsJsonArray("jd_mid_banner").size(), mid.getAdapter().getCount());
        // The elite endpoint is queried only here, after the screen has loaded, and its size must
        // equal the grid's count.
        assertEquals(post("jdgoods/jingfenelite", "").getAsJsonArray("data").size(), elites.getAdapter().getCount());
    }

    /** An empty load-more page keeps a category's goods and only says there are no more. */
    @Test
    public void anEmptyLoadMorePageKeepsTheGoods() {
        JDRecommendFragment f = categoryPage();
        RecyclerView list = f.getView().findViewById(R.id.JDRecommend_List);
        int shown = list.getAdapter().getItemCount();
        // The load-more handler is called directly with a null argument instead of a pull gesture.
        // The test expects the server's next page to be empty.
        f.onLoadmore(null);
        assertTrue(TestSupport.waitFor(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(shown, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        // The empty-state image must stay hidden while the list remains visible.
        assertEquals(View.GONE, f.getView().findViewById(R.id.FootprintList_Image).getVisibility());
    }

    /** A load-more reply with no list at all keeps a category's goods, as an empty list does. */
    @Test
    public void aLoadMoreReplyWithoutAListKeepsTheGoods() {
        JDRecommendFragment f = categoryPage();
        RecyclerView list = f.getView().findViewById(R.id.JDRecommend_List);
        int shown = list.getAdapter().getItemCount();
        f.onLoadmore(null);
        // A hand-made reply with code 1 and a null inner list is fed straight to the callback
        // right after onLoadmore, so it arrives as a load-more reply. The toast is checked at once
        // because the callback is called directly.
        f.OnJDRecommendCallBack(new Gson().fromJson("{\"code\":1,\"data\":{\"data\":null}}", JDRecommendModel.class));
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    /** Rebuilt after a configuration change, a category's page shows that category's goods again. */
    @Test
    public void aRecreatedCategoryPageShowsTheSameGoods() {
        TestSupport.server();
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new JDMainActivity()).commitNow();
        // The host activity is recreated, not the fragment alone, so the restored JD fragment must
        // load its category page again.
        assertTrue(TestSupport.waitFor(() -> firstGoods(c.get(), R.id.JDRecommend_List) != null));
        String first = firstGoods(c.get(), R.id.JDRecommend_List);
        c.recreate();
        assertTrue(TestSupport.waitFor(() -> firstGoods(c.get(), R.id.JDRecommend_List) != null));
        assertEquals(first, firstGoods(c.get(), R.id.JDRecommend_List));
    }

    /** A JD category page with its first goods shown. */
    private static JDRecommendFragment categoryPage() {
        TestSupport.server();
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page is built with id "1" and added directly, so no tabs are involved.
        JDRecommendFragment f = new JDRecommendFragment("1");
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView list = a.findViewById(R.id.JDRecommend_List);
        // Returns only once the first page has goods, so callers record a non-zero count before
        // loading more.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0));
        return f;
    }

    /** The name of the first goods in the list with that id, once it is shown. */
    public static String firstGoods(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // Returns null while the list is missing or position 0 has no view holder, so it can serve
        // as a waitFor condition. The holder at position 0 is cast to ClassifyGoodsListViewHolder,
        // so the list's adapter must use that holder.
        RecyclerView.ViewHolder shown = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return shown == null ? null : ((ClassifyGoodsListViewHolder) shown).ClassifyGoodsList_Name.getText().toString();
    }
}
