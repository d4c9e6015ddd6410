package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.home.HomeFragmentTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoodListActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private static String name(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.YouList_Name)).getText().toString();
    }

    private static JsonArray goods(String form) throws Exception {
        return post("tbgoods/goodslist", form).getAsJsonObject("data").getAsJsonArray("data");
    }

    @Test
    public void sortingAndLoadMoreChangeTheList() throws Exception {
        String cat = post("tbgoods/allgoodscats", "").getAsJsonArray("data").get(0).getAsJsonObject().get("cat_id").getAsString();
        JsonObject sub = post("tbgoods/secondgoodscats", "cat_id=" + cat).getAsJsonArray("data").get(0).getAsJsonObject();
        String form = "cat_id=" + cat + "&second_cat_id=" + sub.get("cat_id").getAsString()
                + "&sort_coupon_amount=0&sort_volume=0&newest=0&page_size=6&os=android&max_price=&sort_price=1&page=";
        JsonArray dearest = goods(form + "1");
        Intent intent = new Intent(MyApplication.mContext, GoodListActivity.class).putExtra("PID", cat)
                .putExtra("ID", sub.get("cat_id").getAsString()).putExtra("Name", sub.get("name").getAsString());
        GoodListActivity a = Robolectric.buildActivity(GoodListActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.GoodListList);
        assertEquals(sub.get("name").getAsString(), ((TextView) a.findViewById(R.id.GoodListTitle)).getText().toString());
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == dearest.size()));

        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        a.findViewById(R.id.GoodsList_Price).performClick();
        assertTrue(TestSupport.waitFor(() -> changes[0] == 1));
        assertEquals(dearest.get(0).getAsJsonObject().get("title").getAsString(), name(list));

        a.onLoadmore(null);
        int more = dearest.size() + goods(form + "2").size();
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == more));

        a.findViewById(R.id.GoodListBack).performClick();
        assertTrue(TestSupport.waitFor(a::isFinishing));
    }
}
