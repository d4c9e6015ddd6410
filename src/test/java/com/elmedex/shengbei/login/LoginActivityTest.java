/*
 * Robolectric tests that drive the login, registration, password-reset, older SMS-login and
 * role-choice screens against the stub backend from TestSupport.server(), then check the toasts,
 * finished activities and preferences they leave behind. The static helpers are reused by other
 * test classes. newMobile registers an account straight through the HTTP client. code reads the
 * SMS code the server logged. byAccount fills and submits the account form. Button presses go
 * through tap so the main looper runs between them, and results are awaited with
 * TestSupport.waitFor because responses arrive asynchronously.
 */
package com.elmedex.shengbei.login;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.http.HttpClientManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Only the password-reset test reads logged codes through this field; the helpers call
     * TestSupport.server() themselves.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    /** A new account registered through the server, with password 123456. */
    public static String newMobile() {
        // nanoTime modulo 100000000 keeps at most eight digits, and %08d zero-pads them, so a
        // remainder of 1234567 gives "13701234567": an 11-digit number that differs from call to
        // call.
        String mobile = String.format("137%08d", System.nanoTime() % 100000000);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("event", "register");
        HttpClientManager api = new HttpClientManager.Builder().initRetrofit().createService().build();
        // The code must be requested first so the server has one logged for lastSmsCode below;
        // blockingFirst waits for the response.
        api.getRegisterEmsCode(map).blockingFirst();
        map.put("password", "123456");
        map.put("invite_code", "");
        map.put("captcha", TestSupport.server().lastSmsCode(mobile));
        // The helper fails here unless registration answers with code 1, so callers can rely on
        // the account existing with password 123456.
        assertEquals(1, api.getRegisterEnter(map).blockingFirst().code);
        return mobile;
    }

    /** A tap, then the main looper run, which also re-enables ButterKnife's debounced clicks for the next tap. */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a get-code button and waits for the new code the server logged and for the button's countdown. */
    static String code(TextView get, String mobile) {
        // The previous code is remembered so the wait accepts only a newly logged one; numbers
        // such as 13800000002 may already have a code from an earlier request, which would
        // otherwise satisfy the check at once.
        String before = TestSupport.server().lastSmsCode(mobile);
        tap(get);
        // Two conditions must both hold: the button text ends in "s" (its countdown has started)
        // and the server has logged a code different from before.
        assertTrue(TestSupport.waitFor(() -> get.getText().toString().endsWith("s")
                && TestSupport.server().lastSmsCode(mobile) != null && !TestSupport.server().lastSmsCode(mobile).equals(before)));
        return TestSupport.server().lastSmsCode(mobile);
    }

    public static LoginActivity byAccount(String account, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to account mode before filling LoginName and LoginPwy; the same
        // LoginEnter button submits the phone-and-code form in smsLoginWithTheLoggedCode.
        tap(a.findViewById(R.id.Login_Account));
        a.LoginName.setText(account);
        a.LoginPwy.setText(password);
        tap(a.findViewById(R.id.LoginEnter));
        // Returns without waiting, so callers wait either for isFinishing (success) or for a toast
        // (failure).
        return a;
    }

    @Test
    public void smsLoginWithTheLoggedCode() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.LoginPhoneNum)).setText("13800000002");
        String code = code(a.findViewById(R.id.LoginPhoneGetCode), "13800000002");
        ((TextView) a.findViewById(R.id.LoginPhoneCode)).setText(code);
        tap(a.findViewById(R.id.LoginEnter));
        // A successful login finishes the activity, so waiting on isFinishing waits for the
        // server's answer.
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertTrue(TestSupport.prefs().getBoolean("IsLogin", false));
        // The nickname stored in preferences is the one the server holds for this number.
        assertEquals("粉丝甲", TestSupport.prefs().getString("NickName", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity a = byAccount("demo", "wrong1");
        // The server's error text is shown as-is in a toast, and the screen stays open without
        // setting IsLogin.
        assertTrue(TestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertFalse(TestSupport.prefs().getBoolean("IsLogin", false));
    }

    @Test
    public void registerThenLogIn() {
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The agreement link starts AgreementActivity; the intent is replayed by hand because
        // Robolectric does not launch it, and its back button must finish it.
        tap(r.findViewById(R.id.Register_Agreement));
        Intent agreement = shadowOf(r).getNextStartedActivity();
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, agreement).setup().get();
        tap(page.findViewById(R.id.AgreementBack));
        assertTrue(page.isFinishing());

        // Prefix 136 keeps these numbers apart from newMobile's 137 ones.
        String mobile = String.format("136%08d", System.nanoTime() % 100000000);
        r.RegisterPhoneNumber.setText(mobile);
        r.RegisterCode.setText(code(r.RegisterGetCode, mobile));
        r.RegisterPwy.setText("654321");
        tap(r.findViewById(R.id.RegisterEnter));
        // Submitting before the agreement box is ticked only shows this prompt; the tap on
        // RegisterCheck then allows the second submit to go through.
        assertEquals("是否同意《云帆服务协议》", ShadowToast.getTextOfLatestToast());
        tap(r.RegisterCheck);
        tap(r.findViewById(R.id.RegisterEnter));
        assertTrue(TestSupport.waitFor(r::isFinishing));

        // Logging in with the password chosen at registration stores the mobile number as
        // UserName.
        LoginActivity a = byAccount(mobile, "654321");
        assertTrue(TestSupport.waitFor(a::isFinishing));
        assertEquals(mobile, TestSupport.prefs().getString("UserName", ""));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        String mobile = newMobile();
        ForgetPasswordActivity f = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        f.ForgetPasswordPhone.setText(mobile);
        tap(f.ForgetPasswordGetCode);
        // The activity keeps its sent code in a private field named Code; the test reads it by
        // reflection and waits until it is non-null before using the code the server logged.
        java.lang.reflect.Field sent = ForgetPasswordActivity.class.getDeclaredField("Code");
        sent.setAccessible(true);
        assertTrue(TestSupport.waitFor(() -> { try { return sent.get(f) != null; } catch (Exception e) { return false; } }));
        f.ForgetPasswordCode.setText(server.lastSmsCode(mobile));
        // A second, separate login screen tries the reset code for an SMS login, which the server
        // refuses with a toast.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.LoginPhoneNum)).setText(mobile);
        ((TextView) a.findViewById(R.id.LoginPhoneCode)).setText(server.lastSmsCode(mobile));
        tap(a.findViewById(R.id.LoginEnter));
        assertTrue(TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()))); // a reset code does not log in
        // Only after that is the new password submitted; the reset screen finishes with a toast,
        // and logging in with 777777 must then succeed.
        f.ForgetPasswordPwy.setText("777777");
        tap(f.findViewById(R.id.ForgetPasswordEnter));
        assertTrue(TestSupport.waitFor(f::isFinishing));
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        assertTrue(TestSupport.waitFor(byAccount(mobile, "777777")::isFinishing));
    }

    @Test
    public void olderSmsLoginScreenOpensMainActivity() {
        SMSLoginActivity s = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
        s.SMSLoginPhoneNumber.setText("13800000003");
        s.SMSLoginCode.setText(code(s.SMSLoginGetCode, "13800000003"));
        tap(s.findViewById(R.id.SMSLoginEnter));
        assertTrue(TestSupport.waitFor(s::isFinishing));
        // Unlike LoginActivity, this older screen starts MainActivity itself as it finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TestSupport.prefs().getBoolean("IsLogin", false));
    }

    @Test
    public void roleChoiceLeadsToRegistrationWithTheGroup() {
        RegisterRoleActivity r = Robolectric.buildActivity(RegisterRoleActivity.class).setup().get();
        // The adapter is only set once the roles have loaded, so the item click must wait for it.
        assertTrue(TestSupport.waitFor(() -> r.RegisterRoleList.getAdapter() != null));
        // Position 1 with id 1 picks the second role, which the next screen receives as GroupID
        // "2".
        r.RegisterRoleList.performItemClick(null, 1, 1);
        tap(r.RegisterRoleNext);
        assertEquals("2", shadowOf(r).getNextStartedActivity().getStringExtra("GroupID"));
    }
}
