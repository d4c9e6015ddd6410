/*
 * Checks the footprint screen with one logged-in token. One JD goods and one coupon goods are
 * viewed through the API, and the screen should list both under its first row. Deleting all
 * through the confirmation dialog should show the empty-state image and leave the server's
 * footprint list empty.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.elmedex.shengbei.centerfragment.CenterFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FootprintActivityTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void listsViewedGoodsAndDeletesThemAll() {
        // The returned token ties both detail views and the later footprint query to one account.
        String token = login(null);
        // blockingFirst waits for each reply, so both views are done before the screen loads.
        api().getJDGoodsDetailsData(map("token", token, "sku_id", "700001", "type", "21", "os", "android")).blockingFirst();
        api().getCouponGoodsDetailsData(map("token", token, "num_iid", "600000001", "type", "12", "os", "android")).blockingFirst();
        FootprintActivity a = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.FootprintList);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        // Both goods sit in the ListView of the first row, so a child count of 2 means both viewed
        // goods are shown.
        ListView goods = CouponListActivityTest.row(list, 0).findViewById(R.id.FootprintGoods_List);
        assertEquals(2, goods.getChildCount());
        a.findViewById(R.id.FootprintDetele).performClick();
        // The confirm button is looked up in the latest dialog, which the delete tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.DeteleFootprint_Sure).performClick();
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.FootprintList_Image).getVisibility() == View.VISIBLE));
        // The server is asked directly for page 1 of size 10, so the check does not rest on the
        // screen's own state.
        assertEquals(0, api().getFootprintData(map("token", token, "os", "android", "page", "1", "page_size", "10")).blockingFirst().data.size());
    }
}
