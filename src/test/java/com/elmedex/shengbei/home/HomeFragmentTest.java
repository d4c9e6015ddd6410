package com.elmedex.shengbei.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.activity.CouponGoodsDetailsActivity;
import com.elmedex.shengbei.activity.GoodListActivity;
import com.elmedex.shengbei.config.Api;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** A form POST to the replacement server; its JSON reply. */
    public static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Api.BASE_URL + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** Logs in as LoginActivity does: the server's token and IsLogin go into the preferences. */
    public static String login() throws Exception {
        JsonObject r = post("user/login", "account=13800000001&password=123456");
        String token = r.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
        TestSupport.prefs().edit().putString("Token", token).putBoolean("IsLogin", true).commit();
        return token;
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        login();
    }

    @Test
    public void showsTheServersHomeAndACategoryTab() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = a.findViewById(R.id.HomeFViewPager);
        ViewPager banner = a.findViewById(R.id.HomeFPage);
        GridView menu = a.findViewById(R.id.HomeFClassifyColumn);
        RecyclerView goods = a.findViewById(R.id.HomeFNewProduct);
        JsonObject home = post("index/index", "os=android").getAsJsonObject("data");
        int newest = post("index/newest", "os=android&page=1&page_size=6").getAsJsonObject("data").getAsJsonArray("data").size();
        assertTrue(TestSupport.waitFor(() -> goods.getAdapter().getItemCount() == newest && menu.getAdapter() != null));
        assertEquals(home.getAsJsonArray("top_banners").size(), banner.getAdapter().getCount());
        assertEquals(home.getAsJsonArray("index_mid_menu").size(), menu.getAdapter().getCount());
        assertEquals(post("tbgoods/allgoodscats", "").getAsJsonArray("data").size() + 1, tabs.getAdapter().getCount());

        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(CouponGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());

        tabs.setCurrentItem(1);
        ViewPager sub = tabs.findViewById(R.id.Classify_ViewPager);
        RecyclerView list = tabs.findViewById(R.id.Classify_GoodsList);
        assertTrue(TestSupport.waitFor(() -> sub.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        RecyclerView page = (RecyclerView) sub.getChildAt(0);
        page.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent category = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodListActivity.class.getName(), category.getComponent().getClassName());
    }
}
