/*
 * Tests the launch screen. On first run it shows a three-page guide and moves to MainActivity only
 * after the enter button, storing IsFirst as false. When the guide is skipped, it checks the
 * stored token with the server: an unknown token is cleared and it still goes on, and when the
 * check gets no answer it goes on with the login kept. Another test recreates the activity and
 * compares the guide's drawable resource ids.
 */
package com.elmedex.shengbei.inti;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InitActivityTest {

    /**
     * Uses peek so the intent stays queued for later checks. Launching counts only if the next
     * intent targets MainActivity and the activity is finishing.
     */
    private static boolean startsMain(InitActivity a) {
        Intent next = shadowOf(a).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName()) && a.isFinishing();
    }

    @Test
    public void firstRunShowsTheGuideThenMain() {
        TestSupport.server();
        InitActivity a = Robolectric.buildActivity(InitActivity.class).setup().get();
        assertEquals(3, ((android.support.v4.view.ViewPager) a.findViewById(R.id.Init_ViewPager)).getAdapter().getCount());
        // Before the enter tap, MainActivity must not have been started.
        assertFalse(startsMain(a));
        a.findViewById(R.id.Init_Enter).performClick();
        assertTrue(startsMain(a));
        // Reading with a default of true means the assert passes only if false was actually
        // stored.
        assertFalse(TestSupport.prefs().getBoolean("IsFirst", true));
    }

    /** Rebuilt after a configuration change, the guide shows the same pictures again. */
    @Test
    public void aRecreatedGuideShowsTheSamePictures() {
        TestSupport.server();
        ActivityController<InitActivity> c = Robolectric.buildActivity(InitActivity.class).setup();
        assertTrue(TestSupport.waitFor(() -> !guideImages(c.get()).isEmpty()));
        List<Integer> shown = guideImages(c.get());
        c.recreate();
        assertTrue(TestSupport.waitFor(() -> !guideImages(c.get()).isEmpty()));
        assertEquals(shown, guideImages(c.get()));
    }

    /**
     * Each fragment's view is cast to an ImageView. A view without a drawable records 0; otherwise
     * it records the resource id the drawable was made from, in fragment manager order.
     */
    private static List<Integer> guideImages(InitActivity a) {
        List<Integer> images = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            ImageView image = (ImageView) f.getView();
            images.add(image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        return images;
    }

    @Test
    public void unknownTokenIsClearedBeforeMain() {
        TestSupport.server();
        // IsFirst false skips the guide, so the token check is the path under test.
        TestSupport.prefs().edit().putBoolean("IsFirst", false).putBoolean("IsLogin", true)
                .putString("Token", "unknown").putString("VIP", "1").commit();
        InitActivity a = Robolectric.buildActivity(InitActivity.class).setup().get();
        // With a default of true, the wait ends only once IsLogin is written as false.
        assertTrue(TestSupport.waitFor(() -> !TestSupport.prefs().getBoolean("IsLogin", true)));
        // A null default shows that the token was set to an empty string, not removed.
        assertEquals("", TestSupport.prefs().getString("Token", null));
        assertTrue(startsMain(a));
    }

    @Test
    public void goesToMainWhenTheCheckGetsNoAnswer() {
        // The server is stopped before the prefs are set and the activity is built, so the token
        // check is never answered.
        TestSupport.server().stop();
        TestSupport.prefs().edit().putBoolean("IsFirst", false).putBoolean("IsLogin", true)
                .putString("Token", "t").commit();
        InitActivity a = Robolectric.buildActivity(InitActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> startsMain(a)));
        // With a default of false, this passes only if the login flag is still stored as true.
        assertTrue(TestSupport.prefs().getBoolean("IsLogin", false));
    }
}
