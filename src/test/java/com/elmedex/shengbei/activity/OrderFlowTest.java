/*
 * Drives the order path on the test server as the demo user logged in by
 * GoodsDetailsActivityTest.login. It covers buying from goods details through settlement to the
 * pay screen, listing orders by status, cancelling, confirming receipt and commenting, and a shop
 * page. Orders are created either through the UI or directly with post(), and server state is read
 * back with post() to check what the screens did. Several checks take the first item of an order
 * list as the order just made, so they rely on the server listing newest first.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.details;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.login;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.open;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.popup;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.post;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.tap;
import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

    /**
     * Demo user's token, set in setUp and sent with each direct API call in this class.
     */
    private String token;

    @Before
    public void setUp() {
        token = login();
    }

    /**
     * type selects a status list (payment, all or received); only page 1 is read.
     */
    private JsonArray orders(String type) {
        return post("order/getorderlist", "token=" + token + "&type=" + type + "&page=1").getAsJsonObject("data").getAsJsonArray("list");
    }

    /** Buys goods 4 as the settlement screen does; the new (newest) unpaid sub-order. */
    private JsonObject newOrder() {
        // Uses address 1 and an empty goods_sku_id, with the literal {} as the message.
        post("order/createnoworder", "token=" + token + "&address_id=1&goods_id=4&goods_num=1&goods_sku_id=&message={}");
        return orders("payment").get(0).getAsJsonObject();
    }

    @Test
    public void settleAndSubmitCreateAnOrderThatThePayScreenLeavesUnpaid() {
        // Goods 3 is bought through the UI: the details buy-now button, then the popup's buy-now
        // button, which starts settlement.
        GoodsDetailsActivity d = details("3");
        tap(d.findViewById(R.id.GoodsDetails_BuyNow));
        tap(popup().findViewById(R.id.GoodsDetailsWindow_BuyNow));
        SettlementActivity s = Robolectric.buildActivity(SettlementActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        // A filled price shows that settlement has loaded before submitting.
        assertTrue(TestSupport.waitFor(() -> text(s, R.id.SubmitOrderPrice).length() > 0));
        tap(s.findViewById(R.id.SubmitSettlement));
        // peek leaves the intent in place so it can be consumed below, after the new order is
        // read.
        assertTrue(TestSupport.waitFor(() -> shadowOf(s).peekNextStartedActivity() != null));
        // Read after submitting, so the first unpaid order is the one just made.
        JsonObject o = orders("payment").get(0).getAsJsonObject();
        PayActivity p = Robolectric.buildActivity(PayActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        assertEquals(o.get("order_no").getAsString(), p.getIntent().getStringExtra("OrderID"));
        // The pay screen shows goods total plus shipping to two decimal places, for example 59.0 +
        // 10.0 gives ￥69.00.
        assertEquals(String.format("￥%.2f", o.get("total_price").getAsDouble() + o.get("express_price").getAsDouble()), text(p, R.id.Pay_Price));

        // Neither payment route completes in the test, and each leaves its own not-paid status
        // text.
        tap(p.findViewById(R.id.Pay_AliPay));
        assertTrue(TestSupport.waitFor(() -> text(p, R.id.Pay_Status).equals("支付未完成，订单未支付")));
        tap(p.findViewById(R.id.Pay_WeChat));
        assertTrue(TestSupport.waitFor(() -> text(p, R.id.Pay_Status).equals("无法打开微信支付，订单未支付")));
        // Deep JSON equality shows the pay attempts left the order unchanged.
        assertEquals(o, orders("payment").get(0));
    }

    @Test
    public void orderListByStatusShowsIt() {
        JsonObject o = newOrder();
        // Type is passed as an int; the screen's row count must match the server's payment list.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("Type", 2);
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, i).setup().get();
        RecyclerView list = a.findViewById(R.id.OrderList);
        // The holder check waits until row 0 is laid out, not just counted.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == orders("payment").size()
                && list.findViewHolderForAdapterPosition(0) != null));
        TextView shop = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.OrderListShop);
        assertEquals(o.get("shop_name").getAsString(), shop.getText().toString());
    }

    @Test
    public void cancellingMovesIt() {
        JsonObject o = newOrder();
        OrderDetalisActivity a = open(OrderDetalisActivity.class, "OrderID", o.get("sub_order_id").getAsString());
        // The pay-button label shows the order loaded as unpaid before it is cancelled.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.OrderDetalis_Button).equals("去支付")));
        tap(a.findViewById(R.id.OrderDetalis_CanleButton));
        // Waits until the status text differs from the order's original status text.
        assertTrue(TestSupport.waitFor(() -> !text(a, R.id.OrderDetalis_OrderStatus).equals(o.getAsJsonObject("order_status").get("text").getAsString())));
        // The cancelled order comes first in the all list, with status value 70.
        assertEquals("70", orders("all").get(0).getAsJsonObject().getAsJsonObject("order_status").get("value").getAsString());
    }

    @Test
    public void confirmingReceiptOfAShippedOrderThenCommentingIt() {
        // Uses an order already in the server's received list instead of creating one.
        JsonObject o = orders("received").get(0).getAsJsonObject();
        OrderDetalisActivity a = open(OrderDetalisActivity.class, "OrderID", o.get("sub_order_id").getAsString());
        // The same button first reads confirm receipt, then switches to the comment label; the
        // second tap starts CommentActivity.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.OrderDetalis_Button).equals("确认收货")));
        tap(a.findViewById(R.id.OrderDetalis_Button));
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.OrderDetalis_Button).equals("去评论")));
        tap(a.findViewById(R.id.OrderDetalis_Button));

        CommentActivity c = Robolectric.buildActivity(CommentActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView list = c.findViewById(R.id.CommentList);
        // The adapter stays null until the comment data arrives.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // A star rating is picked before submitting.
        tap(c.findViewById(R.id.Comments_Star4));
        tap(c.findViewById(R.id.CommentSubmit));
        assertTrue(TestSupport.waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast())));
        // A successful comment closes the screen.
        assertTrue(c.isFinishing());
    }

    @Test
    public void shopPageListsItsGoods() {
        // The expected count comes from page 1 of the shop's goods API.
        int n = post("shop/goodslist", "token=" + token + "&shop_id=1&page=1").getAsJsonObject("data").getAsJsonArray("data").size();
        GoodsStoreActivity a = open(GoodsStoreActivity.class, "ShopID", "1");
        RecyclerView list = a.findViewById(R.id.GoodsStore_List);
        // n > 0 keeps an empty reply from matching an empty list.
        assertTrue(TestSupport.waitFor(() -> n > 0 && list.getAdapter().getItemCount() == n));
        assertEquals("生活美妆店", text(a, R.id.GoodsStore_Name));
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // each tap answered before the next
        tap(a.findViewById(R.id.GoodsStore_Collection));
        tap(a.findViewById(R.id.GoodsStore_Collection));
        // Restores the default schedulers so the trampoline handler does not reach later code.
        RxJavaPlugins.reset();
        // Two taps give one toast, the first tap's success message.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
