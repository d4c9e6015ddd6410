/*
 * Hosts ShopFragment in a bare FragmentActivity and compares its banner pager, new-goods list and
 * hot-goods grid with what the stub backend returns when the same endpoints are posted directly
 * through GoodsDetailsActivityTest.post. Expected counts and names come from those responses
 * rather than being hard-coded. Finally it taps the first hot item and checks that the details
 * screen is started with that item's goods_id.
 */
package com.elmedex.shengbei.shoppage;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.activity.GoodsDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void showsTheServersBannerNewAndHotGoods() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // lines.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShopFragment()).commitNow();
        ViewPager banner = a.findViewById(R.id.HomeFPage);
        RecyclerView fresh = a.findViewById(R.id.HomeFGoodsNewList);
        GridView hot = a.findViewById(R.id.HomeFHotList);
        // Each direct post sends an empty token, and its JSON data gives the expected size.
        int banners = post("mall/banner", "token=").getAsJsonArray("data").size();
        int news = post("mall/index", "token=").getAsJsonObject("data").getAsJsonArray("newlist").size();
        JsonArray hots = post("mall/gethotlist", "token=&page=1").getAsJsonObject("data").getAsJsonArray("data");
        // The wait ends only when the grid holds as many items as the server returned.
        assertTrue(TestSupport.waitFor(() -> banner.getAdapter() != null && fresh.getAdapter() != null
                && hot.getAdapter().getCount() == hots.size()));
        assertEquals(banners, banner.getAdapter().getCount());
        assertEquals(news, fresh.getAdapter().getItemCount());
        JsonObject first = hots.get(0).getAsJsonObject();
        // getView with a null convertView inflates a fresh row for the first item.
        View row = hot.getAdapter().getView(0, null, hot);
        assertEquals(first.get("goods_name").getAsString(), ((TextView) row.findViewById(R.id.HomeFGoodsItmeName)).getText().toString());

        hot.performItemClick(row, 0, 0);
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped item's goods_id must arrive as the GoodsID string extra.
        assertEquals(first.get("goods_id").getAsString(), details.getStringExtra("GoodsID"));
    }
}
