/*
 * Provides shared helpers for activity tests that talk to the test server: a raw form POST, a demo
 * login written into preferences, view text lookup, activity launch with string extras,
 * tap-and-idle and popup access. It also tests the goods details screen with them. details() logs
 * in, opens the screen and waits for the price, so later steps see loaded data, and expected
 * values come from the same server through post(). OrderFlowTest imports these helpers statically.
 */
package com.elmedex.shengbei.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.config.Api;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {

    /** A form POST to the replacement server; its JSON reply. */
    public static JsonObject post(String path, String form) {
        try {
            // setDoOutput(true) makes HttpURLConnection send a POST; the form is written exactly
            // as given, so callers must already join and encode fields as key=value&key=value.
            HttpURLConnection c = (HttpURLConnection) new URL(Api.BASE_URL + path).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body; an empty body makes next() throw, and the catch below wraps it.
            return new JsonParser().parse(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        } catch (Exception e) {
            // I/O and parse failures become unchecked, so callers, lambdas included, need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    /** Logs the demo user in and stores the token as LoginActivity does; the token. */
    public static String login() {
        TestSupport.server();
        // The reply must contain data.userinfo.token; a missing data or userinfo object gives a
        // NullPointerException here.
        String token = post("user/login", "account=13800000001&password=123456").getAsJsonObject("data")
                .getAsJsonObject("userinfo").get("token").getAsString();
        // commit() writes synchronously, so an activity started next reads the token.
        TestSupport.prefs().edit().putString("Token", token).putBoolean("IsLogin", true).commit();
        return token;
    }

    /** The text of view id in an activity or a view. */
    public static String text(Object in, int id) {
        // An argument that is neither an Activity nor a View fails the cast, and the view found
        // must be a TextView.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Launches an activity with extras given as key, value pairs, so open(X, "GoodsID", "1") puts
     * one string extra; an odd count reads past the end of the array.
     */
    public static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** A tap, then a pass of the main looper (ButterKnife re-enables clicks through it). */
    public static void tap(View v) {
        // performClick returns false when no click listener ran, so tapping an unwired view fails
        // here.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content of the popup shown last (the specification popup). */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * A non-empty price text is the first sign that the detail request has answered.
     */
    public static GoodsDetailsActivity details(String id) {
        login();
        GoodsDetailsActivity a = open(GoodsDetailsActivity.class, "GoodsID", id);
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.GoodsDetails_GoodsPrice).length() > 0));
        return a;
    }

    @Test
    public void showsPriceAndStock() {
        GoodsDetailsActivity a = details("1");
        // The expected price and stock come from the server's own goods/detail reply.
        JsonObject g = post("goods/detail", "goods_id=1").getAsJsonObject("data");
        assertEquals("￥" + g.get("goods_price").getAsString(), text(a, R.id.GoodsDetails_GoodsPrice));
        assertEquals("库存:" + g.get("stock_total").getAsString(), text(a, R.id.GoodsDetails_GoodsStock));
    }

    @Test
    public void choosingASpecificationShowsItsSkuPrice() {
        // Goods 2 has two groups, size then colour: its SKU ids follow that order ("24_21" is L, white).
        tap(details("2").findViewById(R.id.GoodsDetails_ChoiceSpecifications));
        // Row i of this list is specification group i.
        ListView list = popup().findViewById(R.id.GoodsDetails_SpecificationsName);
        // Through child index 1 - group, group 0 takes its second value and group 1 its first.
        for (int group = 0; group < 2; group++) {
            View row = list.getAdapter().getView(group, null, list);
            ((ViewGroup) row.findViewById(R.id.GoodsDetailsSpecificationsNameItem_Value)).getChildAt(1 - group).performClick();
        }
        // The SKU price arrives after both choices are made, so the test waits for it.
        assertTrue(TestSupport.waitFor(() -> text(popup(), R.id.GoodsDetails_SpecificationsGoodsPrice).equals("￥69.00")));
        assertEquals(0, ShadowToast.shownToastCount()); // the size alone answered without a toast
    }

    @Test
    public void aChosenValueStaysMarkedWhenItsRowIsShownAgain() {
        // Only group 0 is chosen in this test, and it takes its second value.
        tap(details("2").findViewById(R.id.GoodsDetails_ChoiceSpecifications));
        ListView list = popup().findViewById(R.id.GoodsDetails_SpecificationsName);
        ((ViewGroup) list.getAdapter().getView(0, null, list).findViewById(R.id.GoodsDetailsSpecificationsNameItem_Value)).getChildAt(1).performClick();
        // the list builds its rows again when the popup opens again
        View row = list.getAdapter().getView(0, null, list);
        TextView chosen = (TextView) ((ViewGroup) row.findViewById(R.id.GoodsDetailsSpecificationsNameItem_Value)).getChildAt(1);
        // A marked value has white text; the row is freshly built, so the mark must come from the
        // adapter's stored choice and not from an old view.
        assertEquals(Color.WHITE, chosen.getCurrentTextColor());
    }

    @Test
    public void detailsWithoutAnswerEndTheLoadingAndSaySo() {
        // The server is stopped before opening and no login is made, so the details request gets
        // no answer.
        TestSupport.server().stop();
        GoodsDetailsActivity a = open(GoodsDetailsActivity.class, "GoodsID", "1");
        assertTrue(TestSupport.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast())));
        // The loading view must be hidden on failure as well.
        assertEquals(View.GONE, a.loadingView.getVisibility());
    }
}
