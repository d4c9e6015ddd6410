/*
 * Changes the logged-in account's phone number through the screen. The test requests a code for a
 * new number, reads the code the server logged for it and submits. It then checks both the saved
 * Mobile preference and the server's profile.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elmedex.shengbei.centerfragment.CenterFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SetPhoneNumberActivityTest {

    @Test
    public void newNumberWithTheLoggedCodeIsSaved() {
        TestSupport.server();
        String token = login(null);
        // Builds an 11-digit number. For example, a nanoTime of 1234567890123 gives 1234567890123
        // % 100000000 = 67890123, so the number is "13567890123". %08d pads smaller remainders
        // with zeros, so the length holds.
        String mobile = String.format("135%08d", System.nanoTime() % 100000000);
        SetPhoneNumberActivity a = Robolectric.buildActivity(SetPhoneNumberActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.SetPhoneNumber_Num)).setText(mobile);
        TextView get = a.findViewById(R.id.SetPhoneNumberGetCode);
        get.performClick();
        // The button text ending in "s" is taken as the countdown having started, which means the
        // code request went through before the logged code is read.
        assertTrue(TestSupport.waitFor(() -> get.getText().toString().endsWith("s")));
        ((TextView) a.findViewById(R.id.SetPhoneNumberCode)).setText(TestSupport.server().lastSmsCode(mobile));
        a.findViewById(R.id.SetPhoneNumberSubmit).performClick();
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertEquals(mobile, TestSupport.prefs().getString("Mobile", ""));
        assertEquals(mobile, api().getCenterInformation(map("token", token)).blockingFirst().data.user_info.mobile);
    }
}
