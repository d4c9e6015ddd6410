/*
 * Hosts the Find fragment in a bare FragmentActivity and compares it with raw posts to the same
 * server. The first page of six posts and the share text for the first post's goods are fetched
 * first. The list should then show the same count and first content, and the first row's copy
 * button should put that text on the clipboard with a toast. With the server stopped, the fragment
 * should toast a failure instead.
 */
package com.elmedex.shengbei.find;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.elmedex.shengbei.activity.GoodsDetailsActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /** The Find tab lists the server's posts; copy puts the post's password text on the clipboard. */
    @Test
    public void listsThePostsAndCopiesAPostsText() throws Exception {
        TestSupport.server();
        // post returns the parsed reply. page_size=6 must match the fragment's own page, since the
        // wait compares the list count with posts.size().
        JsonArray posts = post("suggest/index", "os=android&page=1&page_size=6").getAsJsonArray("data");
        JsonObject first = posts.get(0).getAsJsonObject();
        // The token is left empty in the form, so the expected text is the one given without a
        // login.
        String tkn = post("share/tkntext", "goods_id=" + first.get("goods_id").getAsString() + "&os=android&token=")
                .getAsJsonObject("data").get("tkn").getAsString();

        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FindFragment()).commitNow();
        RecyclerView list = a.findViewById(R.id.Find_List);
        // Both conditions are needed: the count shows the data arrived, and a child view shows a
        // row is laid out before getChildAt(0) is read.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == posts.size() && list.getChildCount() > 0));
        assertEquals(first.get("content").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.FindItme_Content)).getText().toString());

        list.getChildAt(0).findViewById(R.id.FindItme_Copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Waiting on hasPrimaryClip covers a copy done after the click returns. getItemAt(0) then
        // holds the copied text.
        assertTrue(TestSupport.waitFor(() -> cm.hasPrimaryClip()));
        assertEquals(tkn, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** A list request without answer ends with a toast instead of a blank tab. */
    @Test
    public void aListWithoutAnswerSaysItFailed() {
        // Stopping the server before the fragment is added means its very first list request goes
        // unanswered.
        TestSupport.server().stop();
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FindFragment()).commitNow();
        assertTrue(TestSupport.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast())));
    }
}
