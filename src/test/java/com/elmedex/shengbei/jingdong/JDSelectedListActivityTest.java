/*
 * Follows a JD elite goods from the selected list into its details screen. It compares the started
 * intent's id and the shown price with the raw elite list. It then taps the favourite twice and
 * checks the icon colour and the server's collect list after each tap. A second test opens the
 * details without a login and checks that tapping Buy starts the login screen without a crash.
 */
package com.elmedex.shengbei.jingdong;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.login;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JDSelectedListActivityTest {

    /**
     * Reads the solid colour of the favourite icon's GradientDrawable background. The tests take
     * 0xFFE4393C as the colour of a set favourite.
     */
    private static int favourColor(JDGoodsDetailsActivity a) {
        return ((GradientDrawable) ((ImageView) a.findViewById(R.id.JDGoodsDetails_CollectionImage)).getBackground()).getColor().getDefaultColor();
    }

    /** An elite goods opens its details with its own price; the favourite toggles on the server. */
    @Test
    public void eliteGoodsOpensItsDetailsAndTogglesItsFavourite() throws Exception {
        TestSupport.server();
        String token = login();
        // The same elite id 2 is passed to the list screen below, so its first row should be this
        // goods.
        JsonObject goods = post("jdgoods/jinfengoods", "elite_id=2&page=1&page_size=6&os=android").getAsJsonArray("data").get(0).getAsJsonObject();
        String sku = goods.get("sku_id").getAsString();
        Intent list = new Intent(MyApplication.mContext, JDSelectedListActivity.class).putExtra("ID", "2").putExtra("name", "elite");
        RecyclerView rv = Robolectric.buildActivity(JDSelectedListActivity.class, list).setup().get().findViewById(R.id.JDSelectedList_List);
        assertTrue(TestSupport.waitFor(() -> rv.getChildCount() > 0));
        rv.getChildAt(0).findViewById(R.id.JDSelectedList_Relative).performClick();
        // The details intent is read from the application's started-activity queue.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(sku, details.getStringExtra("ID"));

        JDGoodsDetailsActivity a = Robolectric.buildActivity(JDGoodsDetailsActivity.class, details).setup().get();
        TextView price = a.findViewById(R.id.JDGoodsDetails_Price);
        assertTrue(TestSupport.waitFor(() -> price.getText().length() > 0));
        // The price shown is unit price minus discount with two decimals in the default locale.
        // For example, 199 - 20 gives "￥ 179.00".
        assertEquals(String.format("￥ %.2f", goods.get("unit_price").getAsDouble() - goods.get("discount").getAsDouble()), price.getText().toString());
        String collects = "token=" + token + "&page=1&page_size=10&os=android";
        // Whether the sku is already a favourite is read from the server, so the test works from
        // either starting state.
        boolean before = post("collect/getlist", collects).toString().contains(sku);
        assertEquals(before, favourColor(a) == 0xFFE4393C);
        // The first tap sets !before and the second restores before, leaving the account's
        // favourites as they were.
        for (boolean now : new boolean[]{!before, before}) {
            a.findViewById(R.id.JDGoodsDetails_Collection).performClick();
            // Each tap must change the icon before the server list is checked.
            assertTrue(TestSupport.waitFor(() -> (favourColor(a) == 0xFFE4393C) == now));
            assertEquals(now, post("collect/getlist", collects).toString().contains(sku));
        }
    }

    /** Without a login the details don't load and the login screen opens; tapping Buy then doesn't crash. */
    @Test
    public void buyBeforeTheDetailsLoadDoesNotCrash() throws Exception {
        TestSupport.server();
        String sku = post("jdgoods/jinfengoods", "elite_id=2&page=1&page_size=6&os=android").getAsJsonArray("data").get(0).getAsJsonObject().get("sku_id").getAsString();
        // No login is made in this test, so the details request runs without a session.
        Intent details = new Intent(MyApplication.mContext, JDGoodsDetailsActivity.class).putExtra("ID", sku).putExtra("Type", "21");
        JDGoodsDetailsActivity a = Robolectric.buildActivity(JDGoodsDetailsActivity.class, details).setup().get();
        // Buy is tapped at once, before any details could load.
        a.findViewById(R.id.JDGoodsDetails_Buy).performClick();
        // The login screen must be the next started activity.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
