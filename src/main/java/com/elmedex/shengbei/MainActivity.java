/*
 * Runs the app's tabbed main screen. onCreate binds views, registers a push-message receiver and a
 * connectivity receiver, and queues a push-alias request. It then adds the five tab fragments with
 * only Home visible, and may send a user who is not logged in to LoginActivity. Tab clicks arrive
 * through the generated binding, and each handler pairs a Click* styling method with a show/hide
 * transaction. The alias request goes through mHandler to the push library, whose callback
 * mAliasCallback posts back to mHandler on a timeout; the two form a retry loop that onDestroy
 * ends by clearing the handler.
 */
package com.elmedex.shengbei;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.elmedex.shengbei.base.BaseActivity;
import com.elmedex.shengbei.centerfragment.CenterFragment;
import com.elmedex.shengbei.find.FindFragment;
import com.elmedex.shengbei.home.HomeFragment;
import com.elmedex.shengbei.jingdong.JDMainActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.school.SchoolFragment;
import com.elmedex.shengbei.tuisong.ExampleUtil;
import com.elmedex.shengbei.utils.VersionUpdate;

import java.util.HashSet;
import java.util.Set;

/**
 * Hosts five tab fragments in one container and switches tabs by showing and hiding them, never by
 * replacing. It also keeps two broadcast receivers registered for as long as it lives.
 */
public class MainActivity extends BaseActivity {



    /**
     * These are created with each activity instance, so a re-created activity holds new fragment
     * objects. onCreate removes the restored ones from the container before adding these.
     */
    HomeFragment homeFragment = new HomeFragment();
    JDMainActivity jdMainActivity = new JDMainActivity();
    SchoolFragment schoolFragment = new SchoolFragment();
    FindFragment findFragment = new FindFragment();
    CenterFragment centerFragment = new CenterFragment();

    @BindView(R.id.Main_Fragment)
    FrameLayout Main_Fragment;

    @BindView(R.id.Main_Center)
    LinearLayout Main_Center;


    @BindView(R.id.Main_Share)
    LinearLayout Main_Share;

    @BindView(R.id.Main_Shop)
    LinearLayout Main_Shop;


    @BindView(R.id.Main_School)
    LinearLayout Main_School;

    @BindView(R.id.Main_Home)
    LinearLayout Main_Home;

    @BindView(R.id.Main_Home_Text)
    TextView Main_Home_Text;

    @BindView(R.id.Main_Home_Image)
    ImageView Main_Home_Image;


    @BindView(R.id.Main_Shop_Text)
    TextView Main_Shop_Text;

    @BindView(R.id.Main_Shop_Image)
    ImageView Main_Shop_Image;


    @BindView(R.id.Main_School_Text)
    TextView Main_School_Text;

    @BindView(R.id.Main_School_Image)
    ImageView Main_School_Image;

    @BindView(R.id.Main_Share_Text)
    TextView Main_Share_Text;

    @BindView(R.id.Main_Share_Image)
    ImageView Main_Share_Image;

    @BindView(R.id.Main_Center_Text)
    TextView Main_Center_Text;

    @BindView(R.id.Main_Center_Image)
    ImageView Main_Center_Image;

    /**
     * Set true in onResume and false in onPause, so it tells whether an instance of this activity
     * is resumed. Being static, it is shared by every instance and outlives any one of them.
     */
    public static boolean isForeground = false;

    private MessageReceiver mMessageReceiver;
    /**
     * MessageReceiver is registered for this action only, and it checks the action again inside
     * onReceive.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.bigmkapp.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    /**
     * KEY_MESSAGE and KEY_EXTRAS name the intent extras that MessageReceiver reads, and they also
     * label the lines it builds.
     */
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * This is the only message code mHandler acts on; it logs any other what value and does
     * nothing else.
     */
    private final static int MSG_SET_ALIAS = 1001;
    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;
    /**
     * Copied from the launching intent's "isUser" extra on every onCreate. A null or empty value,
     * together with IsLogin being false, triggers the login redirect.
     */
    public static String nouser;
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Both receivers must be registered here, because onDestroy unregisters both without
        // checking.
        registerMessageReceiver();
        // Posts the alias request to mHandler instead of calling the push library directly. The
        // request therefore runs after onCreate returns, on the same path that later timeout
        // retries use.
        setAlias();
        nouser = getIntent().getStringExtra("isUser");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // On re-creation the fragment manager restores the old tab fragments into Main_Fragment.
        // Removing them in the same transaction that adds the new field instances keeps two copies
        // of each tab from stacking in the container.
        if (savedInstanceState != null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != null && f.getId() == R.id.Main_Fragment) {
                    ft.remove(f);
                }
            }
        }
        // Both branches add the same five fragments in the same order and show only Home. They
        // differ only in the login redirect after the commit.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("IsLogin", false)) {
            ft.add(R.id.Main_Fragment, homeFragment).
                    add(R.id.Main_Fragment, jdMainActivity).
                    add(R.id.Main_Fragment, schoolFragment).
                    add(R.id.Main_Fragment, findFragment).
                    add(R.id.Main_Fragment, centerFragment).
                    show(homeFragment).hide(jdMainActivity).hide(schoolFragment).hide(findFragment).hide(centerFragment).commit();
        } else {
            ft.add(R.id.Main_Fragment, homeFragment).
                    add(R.id.Main_Fragment, jdMainActivity).
                    add(R.id.Main_Fragment, schoolFragment).
                    add(R.id.Main_Fragment, findFragment).
                    add(R.id.Main_Fragment, centerFragment).
                    show(homeFragment).hide(jdMainActivity).hide(schoolFragment).hide(findFragment).hide(centerFragment).commit();
            // Example: the user is not logged in and the activity was launched with no "isUser"
            // extra. nouser is null, TextUtils.isEmpty returns true, and LoginActivity starts on
            // top, with the tab fragments already committed underneath.
            if (TextUtils.isEmpty(nouser)) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
            }
        }

        // 储存卡的读写权限
        int REQUEST_EXTERNAL_STORAGE = 1;
        String[] PERMISSIONS_STORAGE = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE" };
        int permission = ActivityCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Only WRITE_EXTERNAL_STORAGE is checked, but when it is missing both READ and WRITE are
        // requested together, under request code 1.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
        }

        // Starts a version check on every onCreate, which includes re-creations.
        new VersionUpdate(this).update();
    }


    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Both receivers are registered unconditionally in onCreate, so unregistering both here
        // keeps the calls balanced. Removing every handler message stops a pending 60 s alias
        // retry from running after the activity is destroyed.
        unregisterReceiver(mMessageReceiver);
        unregisterReceiver(networkChangeReceiver);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Each tab handler pairs a styling method with a transaction that shows exactly one fragment
     * and hides the other four. Keep the two in step when adding a tab.
     */
    @OnClick(R.id.Main_Home)
    public void OnHome(){
        ClickHome();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show(homeFragment).hide(jdMainActivity).hide(schoolFragment).hide(findFragment).hide(centerFragment).commit();
    }

    @OnClick(R.id.Main_Shop)
    public void OnShop(){
        ClickShop();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show(jdMainActivity).hide(homeFragment).hide(schoolFragment).hide(findFragment).hide(centerFragment).commit();
    }

    @OnClick(R.id.Main_School)
    public void OnSchool(){
        ClickSchool();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show(schoolFragment).hide(jdMainActivity).hide(homeFragment).hide(findFragment).hide(centerFragment).commit();
    }

    @OnClick(R.id.Main_Share)
    public void GoShare(){
       ClickShare();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show(findFragment).hide(jdMainActivity).hide(homeFragment).hide(schoolFragment).hide(centerFragment).commit();
    }


    @OnClick(R.id.Main_Center)
    public void GoCenter(){
        // Only the Center tab is gated by login. When IsLogin is false, the styling and fragment
        // visibility stay unchanged and LoginActivity starts, so the tab shown before stays
        // selected.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("IsLogin", false)) {
            ClickCenter();
            //显示页面
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.show(centerFragment).hide(jdMainActivity).hide(homeFragment).hide(schoolFragment).hide(findFragment).commit();
        } else {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Makes the selected tab unclickable so a repeat tap does nothing, and gives it the focus icon
     * and #EE7615 text. The other four tabs get default icons and #666666 text.
     */
    public void ClickHome(){
        Main_Home.setClickable(false);
        Main_Shop.setClickable(true);
        Main_School.setClickable(true);
        Main_Share.setClickable(true);
        Main_Center.setClickable(true);

        Main_Home_Image.setBackgroundResource(R.drawable.home_focus);
        Main_Home_Text.setTextColor(Color.parseColor("#EE7615"));

        Main_Shop_Image.setBackgroundResource(R.drawable.jd_default);
        Main_Shop_Text.setTextColor(Color.parseColor("#666666"));

        Main_School_Image.setBackgroundResource(R.drawable.icon_sc1);
        Main_School_Text.setTextColor(Color.parseColor("#666666"));

        Main_Share_Image.setBackgroundResource(R.drawable.find_default);
        Main_Share_Text.setTextColor(Color.parseColor("#666666"));

        Main_Center_Image.setBackgroundResource(R.drawable.my_default);
        Main_Center_Text.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Follows the ClickHome pattern with Shop as the selected tab.
     */
    public void ClickShop(){
        Main_Home.setClickable(true);
        Main_Shop.setClickable(false);
        Main_School.setClickable(true);
        Main_Share.setClickable(true);
        Main_Center.setClickable(true);

        Main_Home_Image.setBackgroundResource(R.drawable.home_default);
        Main_Home_Text.setTextColor(Color.parseColor("#666666"));

        Main_Shop_Image.setBackgroundResource(R.drawable.jd_focus);
        Main_Shop_Text.setTextColor(Color.parseColor("#EE7615"));

        Main_School_Image.setBackgroundResource(R.drawable.icon_sc1);
        Main_School_Text.setTextColor(Color.parseColor("#666666"));

        Main_Share_Image.setBackgroundResource(R.drawable.find_default);
        Main_Share_Text.setTextColor(Color.parseColor("#666666"));

        Main_Center_Image.setBackgroundResource(R.drawable.my_default);
        Main_Center_Text.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Follows the same clickable pattern with School selected. The icons set here for the other
     * tabs are different resources from those the other Click methods use, so any change to tab
     * icons must be made in each method.
     */
    public void ClickSchool(){
        Main_Shop.setClickable(true);
        Main_School.setClickable(false);
        Main_Share.setClickable(true);
        Main_Center.setClickable(true);
        Main_Home.setClickable(true);

        Main_Home_Image.setBackgroundResource(R.drawable.index);
        Main_Home_Text.setTextColor(Color.parseColor("#666666"));

        Main_Shop_Image.setBackgroundResource(R.drawable.jd_default);
        Main_Shop_Text.setTextColor(Color.parseColor("#666666"));

        Main_School_Image.setBackgroundResource(R.drawable.select_jd);
        Main_School_Text.setTextColor(Color.parseColor("#EE7615"));

        Main_Share_Image.setBackgroundResource(R.drawable.find);
        Main_Share_Text.setTextColor(Color.parseColor("#666666"));

        Main_Center_Image.setBackgroundResource(R.drawable.me);

        Main_Center_Text.setTextColor(Color.parseColor("#666666"));
    }



    /**
     * Follows the ClickHome pattern with Share as the selected tab; its handler shows
     * findFragment.
     */
    public void ClickShare(){
        Main_Shop.setClickable(true);
        Main_School.setClickable(true);
        Main_Share.setClickable(false);
        Main_Center.setClickable(true);
        Main_Home.setClickable(true);

        Main_Home_Image.setBackgroundResource(R.drawable.home_default);
        Main_Home_Text.setTextColor(Color.parseColor("#666666"));

        Main_Shop_Image.setBackgroundResource(R.drawable.jd_default);
        Main_Shop_Text.setTextColor(Color.parseColor("#666666"));

        Main_School_Image.setBackgroundResource(R.drawable.icon_sc1);
        Main_School_Text.setTextColor(Color.parseColor("#666666"));

        Main_Share_Image.setBackgroundResource(R.drawable.select_find);
        Main_Share_Text.setTextColor(Color.parseColor("#EE7615"));

        Main_Center_Image.setBackgroundResource(R.drawable.my_default);
        Main_Center_Text.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Follows the ClickHome pattern with Center as the selected tab. It is called only when
     * GoCenter sees IsLogin as true.
     */
    public void ClickCenter(){
        Main_Shop.setClickable(true);
        Main_School.setClickable(true);
        Main_Share.setClickable(true);
        Main_Center.setClickable(false);
        Main_Home.setClickable(true);

        Main_Home_Image.setBackgroundResource(R.drawable.home_default);
        Main_Home_Text.setTextColor(Color.parseColor("#666666"));

        Main_Shop_Image.setBackgroundResource(R.drawable.jd_default);
        Main_Shop_Text.setTextColor(Color.parseColor("#666666"));

        Main_School_Image.setBackgroundResource(R.drawable.icon_sc1);
        Main_School_Text.setTextColor(Color.parseColor("#666666"));

        Main_Share_Image.setBackgroundResource(R.drawable.find_default);
        Main_Share_Text.setTextColor(Color.parseColor("#666666"));

        Main_Center_Image.setBackgroundResource(R.drawable.my_focus);
        Main_Center_Text.setTextColor(Color.parseColor("#EE7615"));
    }





    /**
     * Creates both receivers and registers them on this activity. The message filter has priority
     * 1000 and matches only MESSAGE_RECEIVED_ACTION; the network filter matches only the
     * connectivity-change action.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);

        //监听网络状态
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    public class NetworkChangeReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the outer activity's getSystemService rather than the context passed in, and
            // reads the active network again on each broadcast.
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
            // A present and available network shows nothing. A missing network, or one that is not
            // available, shows a long toast asking the user to connect.
            if (networkInfo != null && networkInfo.isAvailable()) {
                switch (networkInfo.getType()) {

                }

            }else{

                Toast.makeText(context, "当前无网络连接,请先联网", Toast.LENGTH_LONG).show();
            }
        }
    }

    public class MessageReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            // Builds one line for the message and, only if extras is non-empty, a second line. A
            // missing message extra prints as "null" through string concatenation. Example:
            // message "hi" with empty extras gives "message : hi\n".
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                if (!ExampleUtil.isEmpty(extras)) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }
            }
        }
    }

    /**
     * Anonymous Handler on the main looper. Any queued message keeps a reference to this activity
     * until it is delivered, up to 60 s for a retry, or onDestroy removes it.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:

                    Log.d("aaa", "Set alias in handler." + (String) msg.obj);

                    // msg.obj carries the alias string: the saved UserID from setAlias, or the
                    // alias that mAliasCallback passes back on a retry. Tags are passed as null
                    // here, and a separate setTags call sets the single tag "android".
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    Set<String> set = new HashSet<>();
                    set.add("android");
                    JPushInterface.setTags(getApplicationContext(), set, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                            Log.i("aaa","Unhandled msg - " + s);
                        }
                    });
                    break;
                default:
                    Log.i("aaa","Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Code 0 logs success. Code 6002 posts the same alias to mHandler after 60 000 ms. Any other
     * code logs an error and stops. Each timeout schedules one more attempt 60 s later, with no
     * counter limiting the retries.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i("aaa", logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i("aaa", logs);
                    // 延迟 60 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e("aaa", logs);
            }


        }


    };
    /**
     * Reads UserID from the default shared preferences, with an empty default, and posts it as the
     * MSG_SET_ALIAS payload.
     */
    private void setAlias() {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS,
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("UserID",
                        "")));
    }

}
