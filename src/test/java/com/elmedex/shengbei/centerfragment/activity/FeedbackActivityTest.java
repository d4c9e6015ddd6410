/*
 * Drives the feedback screen against the server returned by TestSupport.server(). send fills the
 * content field, taps submit and waits for a toast. The tests then check whether the activity
 * finishes and which text the toast shows. setUp obtains the server and logs in before each test,
 * so every submission carries a session.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.elmedex.shengbei.centerfragment.CenterFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Before
    public void setUp() {
        TestSupport.server();
        login("demo");
    }

    /**
     * Returns the activity only after some toast has appeared, so callers can read ShadowToast at
     * once. It never checks which toast came and leaves that to each test.
     */
    static FeedbackActivity send(String text) {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.Feedback_Content)).setText(text);
        a.findViewById(R.id.Feedback_Enter).performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        return a;
    }

    @Test
    public void feedbackIsStoredAndTheReplyShown() {
        assertTrue(send("页面很好用").isFinishing());
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackGetsTheServersMessage() {
        // The empty text is still submitted rather than blocked here. The test expects the message
        // to come from the reply, and the screen must stay open.
        assertFalse(send("").isFinishing());
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithoutAnswerSaysItFailed() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.Feedback_Content)).setText("页面很好用");
        // The server is stopped after the screen is built but before the click, so only the submit
        // request goes unanswered. The wait matches the exact failure text because a wait for any
        // toast could not tell it apart.
        TestSupport.server().stop();
        a.findViewById(R.id.Feedback_Enter).performClick();
        assertTrue(TestSupport.waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
    }
}
