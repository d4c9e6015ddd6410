/*
 * Fetches the first poster and its share image straight from the API. It then opens the share
 * screen and checks two things: that the image view loads that poster, and that the share button
 * starts a chooser intent.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.centerfragment.CenterFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareAppActivityTest {

    @Test
    public void showsAndSharesTheServersPoster() {
        TestSupport.server();
        String token = login("demo");
        String first = api().getShareAppData(map("token", token)).blockingFirst().data.app_poster_list.get(0);
        String poster = api().getShareAppCodeData(map("token", token, "app_poster", first)).blockingFirst().data.share_app_poster;
        ShareAppActivity a = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        ImageView image = a.findViewById(R.id.ShareApp_Image);
        // ImageLoader's loading URI for the view must start with the poster URL followed by an
        // underscore, so only that prefix is compared. String.valueOf turns a null URI into
        // "null", so the condition never throws while loading.
        assertTrue(TestSupport.waitFor(() -> String.valueOf(ImageLoader.getInstance().getLoadingUriForView(image)).startsWith(poster + "_")));

        a.findViewById(R.id.ShareApp_Share).performClick();
        // A one-slot array lets the lambda keep the intent it polled. getNextStartedActivity takes
        // the intent off the queue, so a second call would not return it again.
        Intent[] started = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> (started[0] = shadowOf(a.getApplication()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
    }
}
