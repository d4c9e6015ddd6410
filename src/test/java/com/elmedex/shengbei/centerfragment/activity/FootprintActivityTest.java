package com.elmedex.shengbei.centerfragment.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.elmedex.shengbei.centerfragment.CenterFragmentTest.api;
import static com.elmedex.shengbei.centerfragment.CenterFragmentTest.login;
import static com.elmedex.shengbei.centerfragment.CenterFragmentTest.map;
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
        String token = login(null);
        api().getJDGoodsDetailsData(map("token", token, "sku_id", "700001", "type", "21", "os", "android")).blockingFirst();
        String name = api().getCouponGoodsDetailsData(map("token", token, "num_iid", "600000001", "type", "12", "os", "android"))
                .blockingFirst().data.item.title;
        FootprintActivity a = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.FootprintList);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        View day = CouponListActivityTest.row(list, 0);
        assertEquals(2, ((android.widget.ListView) day.findViewById(R.id.FootprintGoods_List)).getAdapter().getCount());
        assertTrue(TestSupport.waitFor(() -> ((TextView) day.findViewById(R.id.FootprintGoods_Name)).getText().toString().contains(name)));
        a.findViewById(R.id.FootprintDetele).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.DeteleFootprint_Sure).performClick();
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.FootprintList_Image).getVisibility() == View.VISIBLE));
        assertEquals(0, api().getFootprintData(map("token", token, "os", "android", "page", "1", "page_size", "10")).blockingFirst().data.size());
    }
}
