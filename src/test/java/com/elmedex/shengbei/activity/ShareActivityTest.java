/*
 * Checks that the share screen shows the comment and recommendation texts the server gives for a
 * goods item. A fresh user is registered and logged in, so a token is stored. The first new-goods
 * id is fetched, and the share data for that id with Type 12 is read directly through the API. The
 * same id and type are then passed to ShareActivity, and its two text views must match.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.widget.TextView;

import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.activity.model.ShareGoodsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.activity.TestAccounts.api;
import static com.elmedex.shengbei.activity.TestAccounts.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void showsTheItemsTexts() {
        TestSupport.server();
        TestAccounts.newUser();
        String id = api().getTaoBaoNewGoodsData(map()).blockingFirst().data.data.get(0).num_iid;
        ShareGoodsModel.DataBean share = api().getShareGoodsData(map("goods_id", id, "type", "12", "token", TestAccounts.token())).blockingFirst().data;
        Intent intent = new Intent(MyApplication.mContext, ShareActivity.class).putExtra("ID", id).putExtra("Type", "12");
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        TextView comment = a.findViewById(R.id.Share_Comment);
        // The comment view starts empty and fills when the screen's own request answers, so this
        // waits before comparing.
        assertTrue(TestSupport.waitFor(() -> comment.getText().length() > 0));
        assertEquals(share.comment_text, comment.getText().toString());
        assertEquals(share.suggest_text, ((TextView) a.findViewById(R.id.Share_Recommend)).getText().toString());
    }
}
