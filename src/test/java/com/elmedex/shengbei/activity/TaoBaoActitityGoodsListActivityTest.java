/*
 * Covers the Taobao goods list screen opened with a title, an empty MaxPrice and SALES 11. One
 * test checks the title, that there is one tab per home category the server lists, and that the
 * list gets goods. The other checks that the screen, rebuilt by recreate(), loads the same goods
 * into row 0.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.home.viewholder.ClassifyGoodsListViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.elmedex.shengbei.activity.TestAccounts.api;
import static com.elmedex.shengbei.activity.TestAccounts.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaoBaoActitityGoodsListActivityTest {

    @Test
    public void showsOneTabPerCategoryWithItsGoods() {
        TestSupport.server();
        // The expected tab count is read from the same category request the screen depends on, so
        // the test follows the seed data rather than a fixed number.
        int cats = api().getHomeClassify(map()).blockingFirst().data.size();
        Intent intent = new Intent(MyApplication.mContext, TaoBaoActitityGoodsListActivity.class)
                .putExtra("MaxPrice", "").putExtra("SALES", "11").putExtra("Title", "爆款");
        TaoBaoActitityGoodsListActivity a = Robolectric.buildActivity(TaoBaoActitityGoodsListActivity.class, intent).setup().get();
        assertEquals("爆款", ((TextView) a.findViewById(R.id.TaoBaoActitityGoodsListTitle)).getText().toString());
        // Tabs are added only after the category answer arrives, hence the wait rather than a
        // direct count.
        assertTrue(TestSupport.waitFor(() -> ((TabLayout) a.findViewById(R.id.TaoBaoActitityGoodsList_Tab)).getTabCount() == cats));
        RecyclerView list = a.findViewById(R.id.TaoBaoActitityGoods_GoodsList);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0));
    }

    /** Rebuilt after a configuration change, a category's page shows that category's goods again. */
    @Test
    public void aRecreatedPageShowsTheSameCategorysGoods() {
        TestSupport.server();
        Intent intent = new Intent(MyApplication.mContext, TaoBaoActitityGoodsListActivity.class)
                .putExtra("MaxPrice", "").putExtra("SALES", "11").putExtra("Title", "爆款");
        ActivityController<TaoBaoActitityGoodsListActivity> c = Robolectric.buildActivity(TaoBaoActitityGoodsListActivity.class, intent).setup();
        RecyclerView list = c.get().findViewById(R.id.TaoBaoActitityGoods_GoodsList);
        // This waits until row 0 is bound, so its holder exists and carries a name to compare.
        assertTrue(TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        String first = ((ClassifyGoodsListViewHolder) list.findViewHolderForAdapterPosition(0)).ClassifyGoodsList_Name.getText().toString();
        // recreate() destroys the activity and builds a new one with the same intent, so c.get()
        // afterwards returns a new instance whose list is looked up again.
        c.recreate();
        RecyclerView again = c.get().findViewById(R.id.TaoBaoActitityGoods_GoodsList);
        assertTrue(TestSupport.waitFor(() -> again.findViewHolderForAdapterPosition(0) != null));
        assertEquals(first, ((ClassifyGoodsListViewHolder) again.findViewHolderForAdapterPosition(0)).ClassifyGoodsList_Name.getText().toString());
    }
}
