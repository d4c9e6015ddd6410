/*
 * Covers applying from the centre page. Tapping its entry starts the application screen, whose web
 * view must load the server's recruit menu URL. Submitting closes that screen and starts the
 * verification result screen, which must load the identify status URL the server then reports with
 * value "1". The second test stops the server before submitting and expects a failure toast, with
 * the screen left open.
 */
package com.elmedex.shengbei.faceverify;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.model.CenterFModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.elmedex.shengbei.centerfragment.CenterFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppayDresserActivityTest {

    @Test
    public void applyingOpensTheVerificationPage() {
        TestSupport.server();
        String token = login(null);
        MainActivity m = centre();
        m.findViewById(R.id.CenterF_Renren).performClick();
        // Idling the main looper runs any work the click posted, so the started intent exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The intent the centre page started is passed on, so the screen gets the same extras a
        // real tap would give.
        AppayDresserActivity a = Robolectric.buildActivity(AppayDresserActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        a.findViewById(R.id.AppayDresser_Submit).performClick();
        assertTrue(TestSupport.waitFor(a::isFinishing));
        VerificationResultActivity v = Robolectric.buildActivity(VerificationResultActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The profile is read after submission, so its identify status reflects the application
        // just made.
        CenterFModel.DataBean d = api().getCenterInformation(map("token", token)).blockingFirst().data;
        assertEquals(d.menu.recruit, shadowOf(a.<WebView>findViewById(R.id.AppayDresser_Content)).getLastLoadedUrl());
        assertEquals("1", d.identify_status.value);
        assertEquals(d.identify_status.url, shadowOf(v.<WebView>findViewById(R.id.VerificationResult)).getLastLoadedUrl());
    }

    @Test
    public void anApplicationWithoutAnswerSaysItFailed() {
        TestSupport.server();
        login(null);
        // The URL extra is given directly, so this test needs no centre page. The server is
        // stopped after setup, so only the submit goes unanswered.
        AppayDresserActivity a = Robolectric.buildActivity(AppayDresserActivity.class, new Intent().putExtra("Url", "about:blank")).setup().get();
        TestSupport.server().stop();
        a.findViewById(R.id.AppayDresser_Submit).performClick();
        assertTrue(TestSupport.waitFor(() -> "提交申请失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
    }
}
