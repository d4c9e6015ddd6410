/*
 * Robolectric tests of the tourism screens: category list, tour details, the order form and its
 * traveller dialog, tourist add/edit/delete, and a project comment. login runs before each test;
 * it signs in 13800000001 through the API and stores Token, IsLogin and VIP in preferences. map
 * then puts that token into every direct API request, which the tests use to set up or check
 * server state. Two tests stop the server before a submit to check the failure toast.
 */
package com.elmedex.shengbei.tourism;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.activity.PayActivity;
import com.elmedex.shengbei.config.ApiService;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.login.LoginModel;
import com.elmedex.shengbei.tourism.model.TourismAddressModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TourismActivityTest {

    /**
     * A new client is built on every call.
     */
    public static ApiService api() {
        return new HttpClientManager.Builder().initRetrofit().createService().build();
    }

    /**
     * Puts the current Token first, then the arguments as key/value pairs. For example,
     * map("relation_id", "3", "type", "group_tour") gives token, relation_id=3 and
     * type=group_tour. An odd count fails at kv[i + 1], and a "token" pair replaces the stored
     * one.
     */
    public static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        m.put("token", TestSupport.prefs().getString("Token", ""));
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** On a fresh server, as LoginActivity does. */
    @Before
    public void login() {
        TestSupport.server();
        LoginModel.DataBean.UserinfoBean u = api().getLogin(map("account", "13800000001", "password", "123456")).blockingFirst().data.userinfo;
        // commit writes synchronously, so activities built right after see the login.
        TestSupport.prefs().edit().putString("Token", u.token).putBoolean("IsLogin", true).putString("VIP", u.is_vip).commit();
    }

    /** A tap, then the main looper runs, as ButterKnife takes no second tap before that. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Looks a tourist up by name in the server's list and returns the first match's
     * project_tourist_id, or null when none matches; the edit and delete checks rely on that null.
     */
    private static String tourist(String name) {
        for (TourismAddressModel.DataBean.ListBean t : api().getTourismAddressModelData(map()).blockingFirst().data.list) {
            if (t.name.equals(name)) {
                return t.project_tourist_id;
            }
        }
        return null;
    }

    @Test
    public void aCategoryListsToursWhoseDetailsShowDatesAndPriceAndTwoAdultsOrderToPay() {
        // CategoryID "2" is expected to hold exactly one tour.
        TourismActivity c = Robolectric.buildActivity(TourismActivity.class, new Intent().putExtra("CategoryID", "2")).setup().get();
        RecyclerView goods = c.findViewById(R.id.TourismGoodsList);
        assertTrue(TestSupport.waitFor(() -> goods.getAdapter().getItemCount() == 1 && c.TourismPager.getAdapter() != null));
        TextView price = goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TourismGoodsItme_Price);
        assertEquals("￥1299.00", price.getText().toString());
        // The pager's first page opens a list of type group_tour.
        c.TourismPager.getChildAt(0).performClick();
        assertEquals("group_tour", shadowOf(c).getNextStartedActivity().getStringExtra("Type"));
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent i = shadowOf(c).getNextStartedActivity();
        TourismDetalis2Activity d = Robolectric.buildActivity(TourismDetalis2Activity.class, i).setup().get();
        assertTrue(TestSupport.waitFor(() -> d.TourismDetalis2_Meal.getAdapter() != null && d.TourismDetalis2_Name.getText().toString().equals("桂林山水三日游")));
        assertEquals("￥1299.00", d.TourismDetalis2_SubPrice.getText().toString());
        assertTrue(d.TourismDetalis2_Meal.getAdapter().getItemCount() > 0);
        // Liking shows a "+1" toast, and the server then reports the tour with relation_id 3 as
        // collected.
        click(d.TourismDetalis2_Like);
        assertTrue(TestSupport.waitFor(() -> "+1".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", api().getTourismDetalis2Data(map("relation_id", "3", "type", "group_tour")).blockingFirst().data.is_collected);
        click(d.findViewById(R.id.TourismDetalis2_BuyButton));
        // A tourist is added through the API so that the traveller dialog opened later has
        // entries.
        api().getTourismTouristModelData(map("name", "王五", "credit_no", "11010519491231002X")).blockingFirst();

        TourismDetalis2SubmitOrderActivity a = Robolectric.buildActivity(TourismDetalis2SubmitOrderActivity.class,
                shadowOf(d).getNextStartedActivity()).setup().get();
        assertTrue(TestSupport.waitFor(() -> a.TourismDetalis2SubmitOrder_DateAndPrice.getAdapter() != null));
        click(a.findViewById(R.id.TourismDetalis2SubmitOrder_AdultAdd));
        // After one add tap, the subtotal reads 2898.0, while the payment screen later gets
        // "2898.00".
        assertEquals("2898.0", a.TourismDetalis2SubmitOrder_SubPrice.getText().toString());
        click(a.TourismDetalis2SubmitOrder_Submit);
        // Submitting without travellers asks for two of them, matching the two adults.
        assertEquals("还需添加2位游客信息", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.TourismDetalis2SubmitOrder_TouristInformationRele));
        RecyclerView list = a.SpotDetalis;
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3));
        // Robolectric does not lay out the dialog's list. The first layout gives the rows a
        // height, and the second shrinks the list to two rows' height before the first two rows
        // are ticked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.layout(0, 0, 1000, list.getChildAt(0).getHeight() * 2);
        list.getChildAt(0).findViewById(R.id.TourismAddressList_IsClick).performClick();
        list.getChildAt(1).findViewById(R.id.TourismAddressList_IsClick).performClick();
        ((View) list.getParent()).findViewById(R.id.TouristInformationdialog_Confirm).performClick();
        fillContactsAndAgree(a);
        click(a.TourismDetalis2SubmitOrder_Submit);
        // The pay screen starts only after the order response arrives, so the test waits for a
        // started intent.
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2898.00", pay.getStringExtra("OrdrePrice"));
        // The order request logged under the tag aaa must carry both ticked tourists as tourist_id
        // "1,2".
        assertTrue(ShadowLog.getLogsForTag("aaa").stream().anyMatch(l -> l.msg.contains("\"tourist_id\":\"1,2\"")));
    }

    @Test
    public void anOrderSubmittedWithoutAnswerSaysItFailed() {
        // These extras take the place of what the details screen would pass, so the order screen
        // can be opened directly.
        Intent i = new Intent().putExtra("ProjectID", "3").putExtra("RoomPrice", "300.00").putExtra("ChildPrice", "699.00")
                .putExtra("ProjectName", "桂林山水三日游").putExtra("DayNum", "3").putExtra("DateAndPricePosition", "0");
        TourismDetalis2SubmitOrderActivity a = Robolectric.buildActivity(TourismDetalis2SubmitOrderActivity.class, i).setup().get();
        click(a.findViewById(R.id.TourismDetalis2SubmitOrder_TouristInformationRele));
        RecyclerView list = a.SpotDetalis;
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.TourismAddressList_IsClick).performClick();
        ((View) list.getParent()).findViewById(R.id.TouristInformationdialog_Confirm).performClick();
        fillContactsAndAgree(a);
        // Stopping the server makes the submit fail; a toast must appear, and no payment screen
        // may be started.
        TestSupport.server().stop();
        click(a.TourismDetalis2SubmitOrder_Submit);
        assertTrue(TestSupport.waitFor(() -> "下单失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void aProjectCommentSubmittedAfterItsLoadFailedSendsNothing() {
        // A blank token makes the comment screen's load end in a start of LoginActivity;
        // submitting afterwards must not finish the screen.
        TestSupport.prefs().edit().putString("Token", "").commit();
        ProjectCommentActivity c = Robolectric.buildActivity(ProjectCommentActivity.class, new Intent().putExtra("OrderNo", "1")).setup().get();
        assertTrue(TestSupport.waitFor(() -> shadowOf(c).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        click(c.findViewById(R.id.CommentSubmit));
        assertFalse(c.isFinishing());
    }

    @Test
    public void anotherDateResetsTheChildrenAndRoomsOfTheOrder() {
        Intent i = new Intent().putExtra("ProjectID", "3").putExtra("RoomPrice", "300.00").putExtra("ChildPrice", "699.00")
                .putExtra("ProjectName", "桂林山水三日游").putExtra("DayNum", "3").putExtra("DateAndPricePosition", "0");
        TourismDetalis2SubmitOrderActivity a = Robolectric.buildActivity(TourismDetalis2SubmitOrderActivity.class, i).setup().get();
        RecyclerView dates = a.TourismDetalis2SubmitOrder_DateAndPrice;
        assertTrue(TestSupport.waitFor(() -> dates.getAdapter() != null));
        // Three adult taps and a child tap set up counts that choosing another date must reset;
        // the child count must read 0 afterwards.
        click(a.findViewById(R.id.TourismDetalis2SubmitOrder_AdultAdd));
        click(a.findViewById(R.id.TourismDetalis2SubmitOrder_AdultAdd));
        click(a.findViewById(R.id.TourismDetalis2SubmitOrder_ChildAdd));
        dates.measure(0, 0);
        // Laying out 1000x200 makes a holder exist for date position 1.
        dates.layout(0, 0, 1000, 200);
        dates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.TourismDetalis2Date).performClick();
        assertEquals("0", a.TourismDetalis2SubmitOrder_ChildBuyNum.getText().toString());
        click(a.TourismDetalis2SubmitOrder_IsSpare);
        click(a.TourismDetalis2SubmitOrder_IsSpare);
        // The expected subtotal is the price of date index 1 plus the 300.00 RoomPrice, built by
        // string concatenation of a double: a price of 1299.00 gives "1599.0".
        String price = api().getTourismDetalisDateModelData(map("project_id", "3")).blockingFirst().data.list.get(1).project_price;
        assertEquals("" + (Double.parseDouble(price) + 300), a.TourismDetalis2SubmitOrder_SubPrice.getText().toString());
    }

    @Test
    public void aTouristIsAddedEditedAndDeleted() {
        TourismTouristActivity add = Robolectric.buildActivity(TourismTouristActivity.class).setup().get();
        type(add, R.id.TourismTourist_Name, "王五");
        type(add, R.id.TourismTourist_ProveNum, "11010519491231002X");
        click(add.TourismTourist_Add);
        assertTrue(TestSupport.waitFor(add::isFinishing));

        // The id found by name is kept, so after the rename, tourist("王六") must return the same
        // id, and after the delete, null.
        Intent i = new Intent().putExtra("ID", tourist("王五")).putExtra("Name", "王五").putExtra("CardNo", "11010519491231002X");
        TourismAddressEditActivity edit = Robolectric.buildActivity(TourismAddressEditActivity.class, i).setup().get();
        edit.TourismTouristEdit_Name.setText("王六");
        click(edit.findViewById(R.id.TourismTouristEdit_True));
        assertTrue(TestSupport.waitFor(edit::isFinishing));
        assertEquals(i.getStringExtra("ID"), tourist("王六"));

        // The delete screen is opened with the same intent, so it targets the same tourist id.
        TourismAddressEditActivity delete = Robolectric.buildActivity(TourismAddressEditActivity.class, i).setup().get();
        click(delete.findViewById(R.id.TourismTouristEdit_Delete));
        assertTrue(TestSupport.waitFor(delete::isFinishing));
        assertEquals(null, tourist("王六"));
    }

    @Test
    public void aTouristAddedWithoutAnswerSaysItFailed() {
        TourismTouristActivity add = Robolectric.buildActivity(TourismTouristActivity.class).setup().get();
        type(add, R.id.TourismTourist_Name, "王五");
        type(add, R.id.TourismTourist_ProveNum, "11010519491231002X");
        // With the server stopped, the add fails with a toast and the screen stays open.
        TestSupport.server().stop();
        click(add.TourismTourist_Add);
        assertTrue(TestSupport.waitFor(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(add.isFinishing());
    }

    /**
     * Fills the contact name, phone and ID number and ticks the agreement; both order-submitting
     * tests do this before tapping Submit.
     */
    private static void fillContactsAndAgree(TourismDetalis2SubmitOrderActivity a) {
        type(a, R.id.TourismDetalis2SubmitOrder_ContactsInformationName, "张三");
        type(a, R.id.TourismDetalis2SubmitOrder_ContactsInformationPhone, "13800000001");
        type(a, R.id.TourismDetalis2SubmitOrder_ContactsInformationCradNumber, "440301199001011234");
        a.TourismDetalis2SubmitOrder_Agreement.setChecked(true);
    }
}
