package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.widget.TextView;

import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.home.HomeFragmentTest.login;
import static com.elmedex.shengbei.home.HomeFragmentTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void showsTheItemsTexts() throws Exception {
        TestSupport.server();
        String token = login();
        String id = post("index/newest", "os=android&page=1&page_size=6").getAsJsonObject("data").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("num_iid").getAsString();
        JsonObject share = post("share/index", "goods_id=" + id + "&type=12&os=android&token=" + token).getAsJsonObject("data");
        Intent intent = new Intent(MyApplication.mContext, ShareActivity.class).putExtra("ID", id).putExtra("Type", "12");
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        TextView comment = a.findViewById(R.id.Share_Comment);
        assertTrue(TestSupport.waitFor(() -> comment.getText().length() > 0));
        assertEquals(share.get("comment_text").getAsString(), comment.getText().toString());
        assertEquals(share.get("suggest_text").getAsString(), ((TextView) a.findViewById(R.id.Share_Recommend)).getText().toString());
    }
}
