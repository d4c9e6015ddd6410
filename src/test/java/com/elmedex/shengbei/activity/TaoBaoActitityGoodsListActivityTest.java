package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.home.HomeFragmentTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaoBaoActitityGoodsListActivityTest {

    @Test
    public void showsOneTabPerCategoryWithItsGoods() throws Exception {
        TestSupport.server();
        Intent intent = new Intent(MyApplication.mContext, TaoBaoActitityGoodsListActivity.class)
                .putExtra("MaxPrice", "").putExtra("SALES", "11").putExtra("Title", "9块9");
        TaoBaoActitityGoodsListActivity a = Robolectric.buildActivity(TaoBaoActitityGoodsListActivity.class, intent).setup().get();
        TabLayout tabs = a.findViewById(R.id.TaoBaoActitityGoodsList_Tab);
        assertEquals("9块9", ((TextView) a.findViewById(R.id.TaoBaoActitityGoodsListTitle)).getText().toString());
        int cats = post("tbgoods/allgoodscats", "").getAsJsonArray("data").size();
        assertTrue(TestSupport.waitFor(() -> tabs.getTabCount() == cats));
        RecyclerView list = a.findViewById(R.id.TaoBaoActitityGoods_GoodsList);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0));
    }
}
