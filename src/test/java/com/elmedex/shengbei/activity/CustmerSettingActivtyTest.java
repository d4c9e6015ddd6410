/*
 * Exercises the customer settings screen against the test server. A new account is made before
 * each test, and its mobile is passed to the screen as an extra. Changes made in the nickname,
 * avatar, logout and password screens are then checked both in the UI and through the API. The
 * settings screen shows a new nickname only after a pause and resume, the avatar upload is driven
 * by a camera result fed in by the test, and a password change is verified by logging in with the
 * old and the new password.
 */
package com.elmedex.shengbei.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.login.LoginActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import static com.elmedex.shengbei.activity.TestAccounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings and the screens it opens: nickname, password, logout. */
@RunWith(RobolectricTestRunner.class)
public class CustmerSettingActivtyTest {
    /**
     * Mobile of the account created in setUp; the settings intent and the password-login checks
     * both use it.
     */
    private String mobile;

    @Before
    public void setUp() {
        // Called before newUser, whose account requests need the test server.
        TestSupport.server();
        mobile = newUser();
    }

    private ActivityController<CustmerSettingActivty> settings() {
        // The nickname and avatar extras are empty, so a nickname shown later cannot have come
        // from the intent.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CustmerSettingActivty.class).putExtra("Moble", mobile)
                .putExtra("NickName", "").putExtra("Avatar", "").putExtra("bind_wechat", "0");
        // setup() takes the activity through create, start and resume before the test touches it.
        return Robolectric.buildActivity(CustmerSettingActivty.class, i).setup();
    }

    @Test
    public void savedNicknameAndPhotoAreTheServers() throws Exception {
        ActivityController<CustmerSettingActivty> c = settings();
        // SetNickNameActivity is built on its own with no intent, not from an intent started by
        // the settings screen.
        SetNickNameActivity n = Robolectric.buildActivity(SetNickNameActivity.class).setup().get();
        n.ET_NickName.setText("新昵称");
        click(n.TV_SaveNickName);
        // Saving is asynchronous; the screen finishing marks that the server answered.
        assertTrue(TestSupport.waitFor(n::isFinishing));
        // Pausing and resuming the settings screen makes it show the new nickname; the assertion
        // below depends on that refresh.
        c.pause().resume();
        assertEquals("新昵称", c.get().NickName.getText().toString());
        assertEquals("新昵称", api().getCenterInformation(map("token", token())).blockingFirst().data.user_info.nickname);

        // Both permissions are granted and storage is marked mounted so the camera choice gets
        // past its permission and storage checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(c.get().findViewById(R.id.SetMaterial));
        ShadowDialog.getLatestDialog().findViewById(R.id.Camera).performClick();
        // The capture intent names its output file in EXTRA_OUTPUT; three bytes are written there
        // so a non-empty file exists when the result arrives.
        Intent camera = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        Files.write(Paths.get(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), new byte[]{1, 2, 3});
        // RESULT_OK comes with null data, so the screen has to take the photo from the file it
        // asked for, not from the result intent.
        shadowOf(c.get()).receiveResult(camera, Activity.RESULT_OK, null);
        // The upload counts as done once the server reports an avatar under its img/uploads/ path.
        assertTrue(TestSupport.waitFor(() -> api().getCenterInformation(map("token", token())).blockingFirst().data.user_info.avatar
                .startsWith(TestSupport.server().baseUrl() + "img/uploads/")));
    }

    @Test
    public void logoutClearsTheLogin() {
        CustmerSettingActivty a = settings().get();
        click(a.findViewById(R.id.SetLoginOut));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.Logout_Sure));
        // The default of true makes the check fail if IsLogin was removed rather than stored as
        // false.
        assertFalse(TestSupport.prefs().getBoolean("IsLogin", true));
        assertEquals("", token());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOlderSettingsScreenLogsOutToo() {
        SettingActivty a = Robolectric.buildActivity(SettingActivty.class).setup().get();
        click(a.findViewById(R.id.SetLoginOut));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.Logout_Sure));
        assertFalse(TestSupport.prefs().getBoolean("IsLogin", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Fills the old, new and repeated passwords and submits without waiting; callers wait for a
     * toast or for the screen to finish.
     */
    private ChangePwyActivity changePassword(String old, String password, String again) {
        ChangePwyActivity a = Robolectric.buildActivity(ChangePwyActivity.class).setup().get();
        a.ChangeOldPwy.setText(old);
        a.ChangeNewPwy.setText(password);
        a.ChangeNewPwyTrue.setText(again);
        click(a.findViewById(R.id.ChangePwySubmit));
        return a;
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() {
        // 000000 differs from the account password 123456 used below, so the server rejects the
        // change.
        ChangePwyActivity a = changePassword("000000", "654321", "654321");
        assertTrue(TestSupport.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A rejected change leaves the screen open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void rightOldPasswordChangesItForTheNextLogin() {
        assertTrue(TestSupport.waitFor(changePassword("123456", "654321", "654321")::isFinishing));
        // In these responses code 0 is a failed login and 1 a success: after the change, 123456
        // fails and 654321 works.
        assertEquals(0, login(mobile, "123456").code);
        assertEquals(1, login(mobile, "654321").code);
    }
}
