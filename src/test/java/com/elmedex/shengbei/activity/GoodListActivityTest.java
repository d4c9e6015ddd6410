/*
 * Checks the goods list of a subcategory against the API. The first home category and its first
 * subcategory are looked up, the price-sorted query the screen should send is made directly, and
 * the screen's list is compared with it after opening, after a price-sort tap and after a
 * load-more call. An adapter observer counts data changes, so the test knows when the sort has
 * been applied.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.home.model.ClassifyModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.elmedex.shengbei.activity.TestAccounts.api;
import static com.elmedex.shengbei.activity.TestAccounts.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoodListActivityTest {

    /**
     * Calls the goods-list API with sort_price "1", the other sorts off and six items per page,
     * giving the rows the screen should show once it is sorted by price.
     */
    private static List<ClassifyGoodsListModel.DataBean.ListBean> dearest(ClassifyModel.DataBean sub, String page) {
        return api().getClassifyGoodsList(map("cat_id", sub.pid, "second_cat_id", sub.cat_id, "sort_coupon_amount", "0",
                "sort_volume", "0", "newest", "0", "sort_price", "1", "page", page, "page_size", "6", "max_price", ""))
                .blockingFirst().data.data;
    }

    @Test
    public void sortingAndLoadMoreChangeTheList() {
        TestSupport.server();
        // The first home category and its first child supply the PID, ID and Name extras; sub.pid
        // holds the parent category id.
        String cat = api().getHomeClassify(map()).blockingFirst().data.get(0).cat_id;
        ClassifyModel.DataBean sub = api().getTwoClassify(map("cat_id", cat)).blockingFirst().data.get(0);
        List<ClassifyGoodsListModel.DataBean.ListBean> first = dearest(sub, "1");
        Intent intent = new Intent(MyApplication.mContext, GoodListActivity.class)
                .putExtra("PID", sub.pid).putExtra("ID", sub.cat_id).putExtra("Name", sub.name);
        GoodListActivity a = Robolectric.buildActivity(GoodListActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.GoodListList);
        assertEquals(sub.name, ((TextView) a.findViewById(R.id.GoodListTitle)).getText().toString());
        // Only the count is compared on opening; item order is checked after the sort tap.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == first.size()));

        // A one-element array lets the anonymous observer increment a counter that the test reads.
        int[] changes = {0};
        // The observer is registered after the first load, so only the sort's refresh is counted.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        a.findViewById(R.id.GoodsList_Price).performClick();
        assertTrue(TestSupport.waitFor(() -> changes[0] == 1));
        // After sorting, the first row's title must match the first item of the price-sorted page
        // 1.
        assertEquals(first.get(0).title, ((TextView) TestAccounts.row(list, 0).findViewById(R.id.YouList_Name)).getText().toString());

        // Null is passed for the refresh layout; the expected count is page 1 plus page 2, for
        // example 6 + 4 gives 10 rows.
        a.onLoadmore(null);
        int more = first.size() + dearest(sub, "2").size();
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == more));

        a.findViewById(R.id.GoodListBack).performClick();
        assertTrue(TestSupport.waitFor(a::isFinishing));
    }
}
