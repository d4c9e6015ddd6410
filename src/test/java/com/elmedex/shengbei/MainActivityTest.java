/*
 * Robolectric tests of the main screen's login gate and its tab bar, run against the replacement
 * backend. They check four things. A logged-out start opens LoginActivity and leaves the main
 * screen open. A guest can browse home but is sent to login from Main_Center. Each tab shows only
 * its own fragment and highlights only its own label and icon.
 */
package com.elmedex.shengbei;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.login.LoginActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.elmedex.shengbei.login.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        // Must run before any activity is built, because it sets the base URL that the app's
        // requests use.
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Current colour of a tab label; 0xFFEE7615 marks the selected tab.
     */
    static int colour(MainActivity m, int text) {
        return ((TextView) m.findViewById(text)).getCurrentTextColor();
    }

    @Test
    public void accountLoginOverMainActivityLandsOnIt() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login = shadowOf(m).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login is the only activity started, and the main screen stays open under it.
        assertNull(shadowOf(m).getNextStartedActivity());
        assertFalse(m.isFinishing());
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        tap(a.findViewById(R.id.Login_Account));
        ((TextView) a.findViewById(R.id.LoginName)).setText("demo");
        ((TextView) a.findViewById(R.id.LoginPwy)).setText("123456");
        tap(a.findViewById(R.id.LoginEnter));
        // The login screen closing with IsLogin stored shows the sign-in worked; the main screen
        // is still there to land on.
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertTrue(TestSupport.prefs().getBoolean("IsLogin", false));
        assertFalse(m.isFinishing());
    }

    @Test
    public void guestBrowsesWithoutLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(a.findViewById(R.id.LL_Login_GoShopping));
        // The intent the guest button started is used to build MainActivity, so the main screen
        // gets exactly what login sent.
        Intent guest = shadowOf(a).getNextStartedActivity();
        MainActivity m = Robolectric.buildActivity(MainActivity.class, guest).setup().get();
        assertNull(shadowOf(m).getNextStartedActivity());
        assertFalse(m.homeFragment.isHidden());
        tap(m.findViewById(R.id.Main_Center));
        assertEquals(LoginActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        assertTrue(m.centerFragment.isHidden());
    }

    @Test
    public void eachTabShowsItsFragment() {
        // Signs in through the API first, so MainActivity starts logged in.
        LoginActivityTest.byAccount("demo", "123456");
        assertTrue(TestSupport.waitFor(() -> TestSupport.prefs().getBoolean("IsLogin", false)));
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0xFFEE7615, colour(m, R.id.Main_Home_Text));
        int[] tabs = {R.id.Main_Shop, R.id.Main_School, R.id.Main_Share, R.id.Main_Center, R.id.Main_Home};
        int[] texts = {R.id.Main_Shop_Text, R.id.Main_School_Text, R.id.Main_Share_Text, R.id.Main_Center_Text, R.id.Main_Home_Text};
        int[] images = {R.id.Main_Shop_Image, R.id.Main_School_Image, R.id.Main_Share_Image, R.id.Main_Center_Image, R.id.Main_Home_Image};
        // The five arrays are index-aligned, and Home comes last, so the loop also checks
        // switching back to it.
        Fragment[] shown = {m.jdMainActivity, m.schoolFragment, m.findFragment, m.centerFragment, m.homeFragment};
        for (int i = 0; i < tabs.length; i++) {
            tap(m.findViewById(tabs[i]));
            for (int j = 0; j < tabs.length; j++) {
                // After tab i is tapped, only fragment i is visible, and only label i and icon i
                // use 0xFFEE7615.
                assertEquals(i != j, shown[j].isHidden());
                assertEquals(i == j, colour(m, texts[j]) == 0xFFEE7615);
                assertEquals(i == j, ((GradientDrawable) m.findViewById(images[j]).getBackground()).getColor().getDefaultColor() == 0xFFEE7615);
            }
        }
    }
}
