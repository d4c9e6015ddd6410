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
import com.elmedex.shengbei.home.HomeFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TourismActivityTest {
    private static String token;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        token = HomeFragmentTest.login();
        TestSupport.prefs().edit().putString("VIP", "0").commit();
    }

    /** The server's reply as text, for the logged-in user. */
    public static String server(String path, String form) {
        try {
            return HomeFragmentTest.post(path, "token=" + token + "&" + form).toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A tap, then the main looper runs, as ButterKnife takes no second tap before that. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void aCategoryListsToursAndItsBannerOpensATourWithItsType() {
        TourismActivity a = Robolectric.buildActivity(TourismActivity.class, new Intent().putExtra("CategoryID", "2")).setup().get();
        RecyclerView goods = a.findViewById(R.id.TourismGoodsList);
        assertTrue(TestSupport.waitFor(() -> goods.getAdapter().getItemCount() == 1 && a.TourismPager.getAdapter() != null));
        TextView price = goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TourismGoodsItme_Price);
        assertEquals("￥1299.00", price.getText().toString());
        a.TourismPager.getChildAt(0).performClick();
        Intent tour = shadowOf(a).getNextStartedActivity();
        assertEquals(TourismDetalis2Activity.class.getName(), tour.getComponent().getClassName());
        assertEquals("group_tour", tour.getStringExtra("Type"));
    }

    @Test
    public void aTourShowsDatesAndPriceAndTwoAdultsWithTwoTouristsOrderToPay() {
        Intent i = new Intent().putExtra("ProjectID", "3").putExtra("Type", "group_tour");
        TourismDetalis2Activity d = Robolectric.buildActivity(TourismDetalis2Activity.class, i).setup().get();
        assertTrue(TestSupport.waitFor(() -> d.TourismDetalis2_Meal.getAdapter() != null && d.TourismDetalis2_Name.length() > 0));
        assertEquals("桂林山水三日游", d.TourismDetalis2_Name.getText().toString());
        assertEquals("￥1299.00", d.TourismDetalis2_SubPrice.getText().toString());
        assertTrue(d.TourismDetalis2_Meal.getAdapter().getItemCount() > 0);
        click(d.TourismDetalis2_Like);
        assertTrue(TestSupport.waitFor(() -> "+1".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server("tour/detail", "relation_id=3&type=group_tour").contains("\"is_collected\":\"1\""));
        click(d.findViewById(R.id.TourismDetalis2_BuyButton));

        TourismDetalis2SubmitOrderActivity a = Robolectric.buildActivity(TourismDetalis2SubmitOrderActivity.class,
                shadowOf(d).getNextStartedActivity()).setup().get();
        assertTrue(TestSupport.waitFor(() -> a.TourismDetalis2SubmitOrder_DateAndPrice.getAdapter() != null));
        click(a.findViewById(R.id.TourismDetalis2SubmitOrder_AdultAdd));
        assertEquals("2898.0", a.TourismDetalis2SubmitOrder_SubPrice.getText().toString());
        click(a.TourismDetalis2SubmitOrder_Submit);
        assertEquals("还需添加2位游客信息", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.TourismDetalis2SubmitOrder_TouristInformationRele));
        RecyclerView list = a.SpotDetalis;
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() >= 2));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.TourismAddressList_IsClick).performClick();
        list.getChildAt(1).findViewById(R.id.TourismAddressList_IsClick).performClick();
        ((View) list.getParent()).findViewById(R.id.TouristInformationdialog_Confirm).performClick();
        type(a, R.id.TourismDetalis2SubmitOrder_ContactsInformationName, "张三");
        type(a, R.id.TourismDetalis2SubmitOrder_ContactsInformationPhone, "13800000001");
        type(a, R.id.TourismDetalis2SubmitOrder_ContactsInformationCradNumber, "440301199001011234");
        a.TourismDetalis2SubmitOrder_Agreement.setChecked(true);
        click(a.TourismDetalis2SubmitOrder_Submit);
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2898.00", pay.getStringExtra("OrdrePrice"));
    }

    @Test
    public void aTouristIsAddedEditedAndDeleted() {
        TourismTouristActivity add = Robolectric.buildActivity(TourismTouristActivity.class).setup().get();
        type(add, R.id.TourismTourist_Name, "王五");
        type(add, R.id.TourismTourist_ProveNum, "11010519491231002X");
        click(add.TourismTourist_Add);
        assertTrue(TestSupport.waitFor(add::isFinishing));
        String id = server("tour/touristlist", "").replaceAll(".*\"name\":\"王五\",\"project_tourist_id\":\"(\\d+)\".*", "$1");

        Intent i = new Intent().putExtra("ID", id).putExtra("Name", "王五").putExtra("CardNo", "11010519491231002X");
        TourismAddressEditActivity edit = Robolectric.buildActivity(TourismAddressEditActivity.class, i).setup().get();
        edit.TourismTouristEdit_Name.setText("王六");
        click(edit.findViewById(R.id.TourismTouristEdit_True));
        assertTrue(TestSupport.waitFor(edit::isFinishing));
        assertTrue(server("tour/touristlist", "").contains("王六"));

        TourismAddressEditActivity delete = Robolectric.buildActivity(TourismAddressEditActivity.class, i).setup().get();
        click(delete.findViewById(R.id.TourismTouristEdit_Delete));
        assertTrue(TestSupport.waitFor(delete::isFinishing));
        assertFalse(server("tour/touristlist", "").contains("王六"));
    }
}
