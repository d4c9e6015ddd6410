/*
 * Tests the coupon list screen's manage mode for a freshly registered user whose coupons are
 * claimed through the API. In manage mode each row's delete mark can be tapped, and the delete
 * button removes the marked coupons on the server. The tests check a two-of-three delete against
 * both the list and the server, the screen after its last coupon is gone, and the toast shown when
 * the server has stopped. oneCouponMarkedForDeletion() builds the shared one-coupon starting
 * state.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.elmedex.shengbei.centerfragment.CenterFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    static View row(RecyclerView list, int position) {
        // The list is measured and laid out at a fixed 1080 by 4000 so row holders exist to be
        // tapped. A position outside that area has no holder, which makes this throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheCouponsAndDeletesTwoSelected() {
        String token = login(null);
        for (String id : new String[]{"600000001", "600000002", "600000003"}) {
            // Each claim must answer code 1, so the list starts with exactly three coupons.
            assertEquals(1, api().getGetCouponData(map("token", token, "type", "12", "goods_id", id)).blockingFirst().code);
        }
        CouponListActivity a = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.CouponList_List);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        // The manager tap enters manage mode, which is what makes the rows' delete marks respond.
        a.findViewById(R.id.CouponListManager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 0).findViewById(R.id.IV_coupon_del).performClick();
        row(list, 1).findViewById(R.id.IV_coupon_del).performClick();
        a.findViewById(R.id.BT_delete_coupon).performClick();
        // Deleting rows 0 and 1 must leave one row, and the server's page 1 must also hold one
        // coupon.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(1, api().getCouponListData(map("token", token, "page", "1", "page_size", "10", "os", "android"))
                .blockingFirst().data.data.size());
    }

    @Test
    public void afterTheLastCouponIsDeletedTheManagerShowsNoDeleteButton() {
        CouponListActivity a = oneCouponMarkedForDeletion();
        a.findViewById(R.id.BT_delete_coupon).performClick();
        // The wait ends when the view with id FootprintList_Image becomes visible once the last
        // coupon is removed.
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.FootprintList_Image).getVisibility() == View.VISIBLE));
        a.findViewById(R.id.CouponListManager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Re-entering manage mode with no coupons must keep the delete button hidden.
        assertEquals(View.GONE, a.findViewById(R.id.BT_delete_coupon).getVisibility());
    }

    @Test
    public void aDeleteWithoutAnswerSaysItFailed() {
        CouponListActivity a = oneCouponMarkedForDeletion();
        // Stopping the server after the coupon is marked means the delete request gets no answer,
        // which must produce the failure toast.
        TestSupport.server().stop();
        a.findViewById(R.id.BT_delete_coupon).performClick();
        assertTrue(TestSupport.waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The coupon list holding one coupon, in manage mode with that coupon marked. */
    private CouponListActivity oneCouponMarkedForDeletion() {
        String token = login(null);
        // One claimed coupon gives a list of exactly one, so the marked row is the only one.
        assertEquals(1, api().getGetCouponData(map("token", token, "type", "12", "goods_id", "600000001")).blockingFirst().code);
        CouponListActivity a = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.CouponList_List);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        a.findViewById(R.id.CouponListManager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 0).findViewById(R.id.IV_coupon_del).performClick();
        return a;
    }
}
