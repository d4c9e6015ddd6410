package com.elmedex.shengbei.centerfragment.activity;

import android.widget.ImageView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.centerfragment.CenterFragmentTest.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareAppActivityTest {

    @Test
    public void showsTheServersPoster() {
        TestSupport.server();
        String token = login("demo");
        String first = api().getShareAppData(map("token", token)).blockingFirst().data.app_poster_list.get(0);
        String poster = api().getShareAppCodeData(map("token", token, "app_poster", first)).blockingFirst().data.share_app_poster;
        ShareAppActivity a = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        ImageView image = a.findViewById(R.id.ShareApp_Image);
        assertTrue(TestSupport.waitFor(() -> String.valueOf(ImageLoader.getInstance().getLoadingUriForView(image)).startsWith(poster + "_")));
    }
}
