package com.elmedex.shengbei.tourism;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.activity.PayActivity;
import com.elmedex.shengbei.home.HomeFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TourismActivityTest {
    private String token;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        token = HomeFragmentTest.login();
        TestSupport.prefs().edit().putString("VIP", "0").commit();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs, as ButterKnife takes no second tap before that. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String tourists() throws Exception {
        return HomeFragmentTest.post("tour/touristlist", "token=" + token).toString();
    }

    @Test
    public void aCategoryListsToursAndItsBannerOpensATourWithItsType() {
        TourismActivity a = Robolectric.buildActivity(TourismActivity.class, new Intent().putExtra("CategoryID", "2")).setup().get();
        RecyclerView goods = a.findViewById(R.id.TourismGoodsList);
        assertTrue(TestSupport.waitFor(() -> goods.getAdapter().getItemCount() == 1 && a.TourismPager.getAdapter() != null));
        assertEquals("￥1299.00", text(goods.findViewHolderForAdapterPosition(0).itemView, R.id.TourismGoodsItme_Price));
        a.TourismPager.getChildAt(0).performClick();
        Intent tour = shadowOf(a).getNextStartedActivity();
        assertEquals(TourismDetalis2Activity.class.getName(), tour.getComponent().getClassName());
        assertEquals("group_tour", tour.getStringExtra("Type"));
    }

    @Test
    public void tourDetailsShowDatesAndPriceAndFavouriteToggles() throws Exception {
        Intent i = new Intent().putExtra("ProjectID", "3").putExtra("Type", "group_tour");
        TourismDetalis2Activity a = Robolectric.buildActivity(TourismDetalis2Activity.class, i).setup().get();
        assertTrue(TestSupport.waitFor(() -> a.TourismDetalis2_Meal.getAdapter() != null && a.TourismDetalis2_Name.length() > 0));
        assertEquals("桂林山水三日游", a.TourismDetalis2_Name.getText().toString());
        assertEquals("￥1299.00", a.TourismDetalis2_SubPrice.getText().toString());
        assertTrue(a.TourismDetalis2_Meal.getAdapter().getItemCount() > 0);

        a.TourismDetalis2_Like.performClick();
        assertTrue(TestSupport.waitFor(() -> {
            try {
                return HomeFragmentTest.post("tour/detail", "token=" + token + "&relation_id=3&type=group_tour").toString().contains("\"is_collected\":\"1\"");
            } catch (Exception e) {
                return false;
            }
        }));
        a.findViewById(R.id.TourismDetalis2_BuyButton).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals("300.00", order.getStringExtra("RoomPrice"));
        assertEquals("3", order.getStringExtra("DayNum"));
    }

    @Test
    public void twoAdultsWithTwoTouristsMakeAnOrderThatGoesToPay() {
        Intent i = new Intent().putExtra("ProjectID", "3").putExtra("RoomPrice", "300.00").putExtra("ChildPrice", "699.00")
                .putExtra("ProjectName", "桂林山水三日游").putExtra("DayNum", "3").putExtra("DateAndPricePosition", "0")
                .putExtra("RefundPriority", "").putExtra("UserInstructions", "<p>须知</p>");
        TourismDetalis2SubmitOrderActivity a = Robolectric.buildActivity(TourismDetalis2SubmitOrderActivity.class, i).setup().get();
        assertTrue(TestSupport.waitFor(() -> a.TourismDetalis2SubmitOrder_DateAndPrice.getAdapter() != null));
        click(a.findViewById(R.id.TourismDetalis2SubmitOrder_AdultAdd));
        assertEquals("2898.0", a.TourismDetalis2SubmitOrder_SubPrice.getText().toString());

        click(a.findViewById(R.id.TourismDetalis2SubmitOrder_TouristInformationRele));
        RecyclerView list = a.SpotDetalis;
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        for (int k = 0; k < 2; k++) {
            list.getChildAt(k).findViewById(R.id.TourismAddressList_IsClick).performClick();
        }
        ((View) list.getParent()).findViewById(R.id.TouristInformationdialog_Confirm).performClick();
        ((EditText) a.findViewById(R.id.TourismDetalis2SubmitOrder_ContactsInformationName)).setText("张三");
        ((EditText) a.findViewById(R.id.TourismDetalis2SubmitOrder_ContactsInformationPhone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.TourismDetalis2SubmitOrder_ContactsInformationCradNumber)).setText("440301199001011234");
        ((CheckBox) a.findViewById(R.id.TourismDetalis2SubmitOrder_Agreement)).setChecked(true);
        a.findViewById(R.id.TourismDetalis2SubmitOrder_Submit).performClick();
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2898.00", pay.getStringExtra("OrdrePrice"));
    }

    @Test
    public void aTouristIsAddedEditedAndDeleted() throws Exception {
        TourismTouristActivity add = Robolectric.buildActivity(TourismTouristActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.TourismTourist_Name)).setText("王五");
        ((EditText) add.findViewById(R.id.TourismTourist_ProveNum)).setText("11010519491231002X");
        add.findViewById(R.id.TourismTourist_Add).performClick();
        assertTrue(TestSupport.waitFor(add::isFinishing));
        String id = tourists().replaceAll(".*\"name\":\"王五\",\"project_tourist_id\":\"(\\d+)\".*", "$1");

        Intent i = new Intent().putExtra("ID", id).putExtra("Name", "王五").putExtra("CardNo", "11010519491231002X");
        TourismAddressEditActivity edit = Robolectric.buildActivity(TourismAddressEditActivity.class, i).setup().get();
        edit.TourismTouristEdit_Name.setText("王六");
        edit.findViewById(R.id.TourismTouristEdit_True).performClick();
        assertTrue(TestSupport.waitFor(edit::isFinishing));
        assertTrue(tourists().contains("王六"));

        TourismAddressEditActivity delete = Robolectric.buildActivity(TourismAddressEditActivity.class, i).setup().get();
        delete.findViewById(R.id.TourismTouristEdit_Delete).performClick();
        assertTrue(TestSupport.waitFor(delete::isFinishing));
        assertFalse(tourists().contains("王六"));
    }
}
