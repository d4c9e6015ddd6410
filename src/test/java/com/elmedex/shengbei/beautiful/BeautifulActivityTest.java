/*
 * Exercises the beauty screens with a logged-in user. These are the category store list, a
 * project's details with its technicians, comments and pay step, a store's details with its
 * favourite toggle, and the project adapter's item limit. Most tests build an activity from an
 * intent carrying an id, wait for the server's answer, then read views or the next started intent.
 * The offline test points Api.BASE_URL at a port with no listener, so the detail screen never gets
 * data.
 */
package com.elmedex.shengbei.beautiful;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.activity.PayActivity;
import com.elmedex.shengbei.beautiful.adpater.BeautifulShopDetalisProjectAdpater;
import com.elmedex.shengbei.config.Api;
import com.elmedex.shengbei.tourism.TourismActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.elmedex.shengbei.tourism.TourismActivityTest.api;
import static com.elmedex.shengbei.tourism.TourismActivityTest.click;
import static com.elmedex.shengbei.tourism.TourismActivityTest.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BeautifulActivityTest {

    @Before
    public void setUp() {
        // Every test needs the stored token and login flag that this login writes into the
        // preferences.
        new TourismActivityTest().login();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aCategoryListsStoresWithTheirProjects() {
        Intent i = new Intent().putExtra("CategoryID", "1").putExtra("Name", "美容");
        BeautifulActivity a = Robolectric.buildActivity(BeautifulActivity.class, i).setup().get();
        RecyclerView stores = a.findViewById(R.id.BeautifulGoodsList);
        // The wait requires both the seeded single store and a bound holder for row 0, because the
        // row's views are read next.
        assertTrue(TestSupport.waitFor(() -> stores.getAdapter().getItemCount() == 1 && stores.findViewHolderForAdapterPosition(0) != null));
        assertEquals("美容", a.BeautifulTitle.getText().toString());
        View store = stores.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("丽人美容馆", text(store, R.id.BeautifulShopItme_Name));
        ListView projects = store.findViewById(R.id.BeautifulGoodsListItme_Goods);
        // The project row is built straight from the ListView's adapter with a null convertView,
        // so it does not depend on the nested list being laid out.
        assertEquals("深层补水护理", text(projects.getAdapter().getView(0, null, projects), R.id.BeautifulGoodsListItmeItme_Name));
    }

    @Test
    public void aProjectShowsItsTechniciansAndCommentsAndGoesToPay() {
        BeautifulDetalisActivity a = Robolectric.buildActivity(BeautifulDetalisActivity.class, new Intent().putExtra("ProjectID", "1")).setup().get();
        assertTrue(TestSupport.waitFor(() -> a.BeautifulDetalisBeautician.getAdapter() != null && a.BeautifulDetalis_Comment.getAdapter().getItemCount() == 1));
        assertEquals(2, a.BeautifulDetalisBeautician.getAdapter().getItemCount());
        a.BeautifulDetalisBeautician.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent the technician tap started is used to build TechnicianActivity, which then
        // loads and shows the technician's name.
        TechnicianActivity t = Robolectric.buildActivity(TechnicianActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(TestSupport.waitFor(() -> t.TechnicianName.getText().toString().equals("李美")));

        click(a.findViewById(R.id.BeautifulDetalis_Sub));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the project's price as a two-decimal string under the OrdrePrice
        // key.
        assertEquals("198.00", pay.getStringExtra("OrdrePrice"));
    }

    @Test
    public void payTappedWhenTheProjectCouldNotLoadIsIgnored() {
        // Offline: nothing listens on port 1.
        Api.BASE_URL = "http://127.0.0.1:1/";
        BeautifulDetalisActivity a = Robolectric.buildActivity(BeautifulDetalisActivity.class, new Intent().putExtra("ProjectID", "1")).setup().get();
        click(a.findViewById(R.id.BeautifulDetalis_Sub));
        click(a.findViewById(R.id.BeautifulDetalis_CommentRele));
        // With no project loaded, neither the pay tap nor the comment tap may start an activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aStoreShowsThreeOfItsProjectsUntilLookOther() {
        // Five null entries are enough here because only getCount() is called, and that reads the
        // list size and the item limit.
        BeautifulShopDetalisProjectAdpater adpater = new BeautifulShopDetalisProjectAdpater(Collections.nCopies(5, null), RuntimeEnvironment.getApplication());
        // The default limit shows 3 of the 5 projects; setItemNum(5) raises it so all 5 count.
        assertEquals(3, adpater.getCount());
        adpater.setItemNum(5);
        assertEquals(5, adpater.getCount());
    }

    @Test
    public void aStoreShowsItsProjectsAndItsFavouriteTogglesOnTheServer() {
        BeautifulShopDetalisActivity a = Robolectric.buildActivity(BeautifulShopDetalisActivity.class, new Intent().putExtra("ShopID", "1")).setup().get();
        assertTrue(TestSupport.waitFor(() -> a.BeautifulShopDetalisProjectList.getAdapter() != null));
        assertEquals(2, a.BeautifulShopDetalisProjectList.getAdapter().getCount());
        click(a.BeautifulShopDetalis_Like);
        // The toast text shows that the tap reached the server and was answered.
        assertTrue(TestSupport.waitFor(() -> "+1".equals(ShadowToast.getTextOfLatestToast())));
        // Reading the store back through the API checks that the favourite was stored on the
        // server, not only shown.
        assertEquals("1", api().getBeautifulShopDetalis(map("store_id", "1")).blockingFirst().data.is_collected);
    }
}
