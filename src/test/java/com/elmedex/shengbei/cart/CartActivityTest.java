/*
 * Checks the cart screen against the server's cart for a freshly logged-in user. line() reads the
 * single cart line back from the server. row() builds the first goods row from the adapter, so
 * every tap lands on a view bound to the current data. One test adds goods from the details popup,
 * then checks each of increase, decrease and delete on both the shown total and the server. The
 * other sends two increases back to back and checks that each line rises once.
 */
package com.elmedex.shengbei.cart;

import android.view.View;
import android.widget.ExpandableListView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.details;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.login;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.popup;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.post;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.tap;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    private String token;

    @Before
    public void setUp() {
        token = login();
    }

    /** The server's only cart line (the seed's cart is empty), or null. */
    private JsonObject line() {
        JsonArray shops = post("cart/lists", "token=" + token).getAsJsonObject("data").getAsJsonArray("list");
        // Returns the first goods of the first shop, or null when the server lists no shops, as
        // after the last line is deleted.
        return shops.size() == 0 ? null : shops.get(0).getAsJsonObject().getAsJsonArray("goods_list").get(0).getAsJsonObject();
    }

    /** The cart screen's only goods row. */
    private static View row(ExpandableListView list) {
        // Passing a null convertView makes the adapter inflate a new row each call, bound to its
        // current data.
        return list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
    }

    private static String total(double price, int n) {
        // The price and count are multiplied and formatted to two decimals in the default locale.
        // For example, 12.5 and 3 give "37.50".
        return String.format("%.2f", price * n);
    }

    @Test
    public void addedGoodsAreListedAndUpDownDeleteChangeTheServersCartAndTotal() {
        tap(details("4").findViewById(R.id.GoodsDetails_AddCart));
        tap(popup().findViewById(R.id.GoodsDetailsWindow_AddCart));
        assertTrue(TestSupport.waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast())));
        // The count and price are read from the server's line so the expected totals do not depend
        // on seed values.
        int n = line().get("total_num").getAsInt();
        double price = line().get("total_price").getAsDouble();

        CartActivity c = Robolectric.buildActivity(CartActivity.class).setup().get();
        ExpandableListView list = c.findViewById(R.id.Cart_listview);
        assertTrue(TestSupport.waitFor(() -> list.getExpandableListAdapter() != null));
        // The row is ticked first because the total covers only selected goods; before that it
        // would not equal price times n.
        tap(row(list).findViewById(R.id.CartGoodsCB));
        assertEquals(total(price, n), text(c, R.id.Cart_AllMoney));

        tap(row(list).findViewById(R.id.CartGoods_Add));
        // The total changes only after the server answers the increase, so the test waits for it
        // and then checks the server's count.
        assertTrue(TestSupport.waitFor(() -> text(c, R.id.Cart_AllMoney).equals(total(price, n + 1))));
        assertEquals(n + 1, line().get("total_num").getAsInt());

        tap(row(list).findViewById(R.id.CartGoods_Reduce));
        assertTrue(TestSupport.waitFor(() -> text(c, R.id.Cart_AllMoney).equals(total(price, n))));
        assertEquals(n, line().get("total_num").getAsInt());

        tap(row(list).findViewById(R.id.CartGoods_Delete));
        // Delete asks for confirmation in a dialog, and its confirm button sends the removal.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.CartDelete_True));
        assertTrue(TestSupport.waitFor(() -> line() == null));
        assertEquals("0.00", text(c, R.id.Cart_AllMoney));
    }

    @Test
    public void twoQuickIncreasesEachRaiseTheirOwnLine() {
        // Two lines are added at one each, so two increases should leave a total quantity of 4.
        post("cart/add", "token=" + token + "&goods_id=4&goods_sku_id=&goods_num=1");
        post("cart/add", "token=" + token + "&goods_id=1&goods_sku_id=11&goods_num=1");

        CartActivity c = Robolectric.buildActivity(CartActivity.class).setup().get();
        ExpandableListView list = c.findViewById(R.id.Cart_listview);
        assertTrue(TestSupport.waitFor(() -> list.getExpandableListAdapter() != null));
        ExpandableListViewAdapter adapter = (ExpandableListViewAdapter) list.getExpandableListAdapter();
        GoodsBean first = adapter.getmList().get(0).getGoodsList().get(0);
        GoodsBean second = adapter.getmList().get(0).getGoodsList().get(1);
        // Both taps go out before either answer is handled.
        adapter.getChildView(0, 0, false, null, list).findViewById(R.id.CartGoods_Add).performClick();
        adapter.getChildView(0, 1, false, null, list).findViewById(R.id.CartGoods_Add).performClick();
        // The sum reaching 4 shows that both answers were handled. The next two asserts check that
        // each answer raised its own line rather than one line twice.
        assertTrue(TestSupport.waitFor(() -> first.getQty() + second.getQty() == 4));
        assertEquals(2, first.getQty());
        assertEquals(2, second.getQty());
    }
}
