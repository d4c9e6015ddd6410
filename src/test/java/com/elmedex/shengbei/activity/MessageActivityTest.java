/*
 * Walks from the message list to the system notices and into one notice's detail, waiting on each
 * screen for text from the server. Each next screen is built from the intent that the previous one
 * started.
 */
package com.elmedex.shengbei.activity;

import com.elmedex.shengbei.TestSupport;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.elmedex.shengbei.activity.TestAccounts.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Test
    public void messagesAndANoticesDetailShow() {
        TestSupport.server();
        newUser();
        MessageActivity m = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> text(m.MassageList).contains("坚果大礼包券后39元")));
        click(m.MessageSystem);
        // The notices screen is built from the intent that the MessageSystem tap started, so it
        // gets the extras the app sets.
        SystemNotificationActivity s = Robolectric.buildActivity(SystemNotificationActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        assertTrue(TestSupport.waitFor(() -> text(s.SystemNotificationList).startsWith("欢迎使用")));
        click(row(s.SystemNotificationList, 0));
        // Taken from the application shadow, which records activities started from any context,
        // including the row's.
        SystemNotificationDetalisActivity d = Robolectric.buildActivity(SystemNotificationDetalisActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(TestSupport.waitFor(() -> d.SystemNotificationDetalisTitle.getText().toString().equals("新用户专享：邀请3位好友免费升级VIP")));
        // The body is checked in the HTML handed to the WebView through loadDataWithBaseURL.
        assertTrue(shadowOf(d.SystemNotificationDetalis).getLastLoadDataWithBaseURL().data.contains("邀请3位好友注册即可免费升级VIP"));
    }
}
