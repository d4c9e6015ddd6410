/*
 * Login screen that offers two forms in a non-swiping pager: phone number with SMS code on page 0,
 * and account with password on page 1. It can also send a WeChat authorization request. Tab clicks
 * switch the page and set LoginType, which decides which form LoginEnter submits. Each submit
 * builds a parameter map and hands it to the presenter, whose results come back through the
 * LoginView callbacks; a successful login saves the user fields to default shared preferences and
 * finishes. A receiver for "WXLogin" broadcasts either finishes or opens an invite-code dialog,
 * whose confirmation goes through the presenter to onInvitationCallBack.
 */
package com.elmedex.shengbei.login;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.utils.TimeCount;
import com.elmedex.shengbei.utils.VerificationRegular;
import com.elmedex.shengbei.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginActivity extends SuperBaseLceActivity<View, LoginModel, LoginView, LoginPersenter> implements LoginView {

    @BindView(R.id.ForgetPwy)
    TextView ForgetPwy;
    /**
     * Pages for the pager in adapter order: index 0 is the quick form and index 1 the account
     * form, matching the setCurrentItem calls in OnClicl.
     */
    private List<View> mViewList = new ArrayList<>();//存放登录页面
    private View mQuickView;//快速登录
    private View mAccount;//账号登录
    private String WX_APP_ID = "YOUR_WX_APP_ID";  //appid 需要在微信开发平台注册
    private LoginPersenter mPresenter;
    ImageView LoginEye;
    EditText LoginName, LoginPwy;
    /**
     * Flipped by each LoginEye click, and decides which transformation and icon the next click
     * applies.
     */
    private boolean isPwdVisible = false;
    @BindView(R.id.LoginViewPager)
    NoScrollViewPager LoginViewPager;
    @BindView(R.id.Login_QuickImage)
    ImageView Login_QuickImage;
    @BindView(R.id.Login_AccountImage)
    ImageView Login_AccountImage;
    @BindView(R.id.Login_Account)
    TextView Login_Account;
    @BindView(R.id.Login_Quick)
    TextView Login_Quick;
    /**
     * 1 submits the phone/code form and 2 the account form. It starts at 1 to match pager page 0;
     * any other value makes LoginEnter send nothing.
     */
    private int LoginType = 1;
    private EditText LoginPhoneNum, LoginPhoneCode;
    private TextView LoginPhoneGetCode;
    /**
     * Code returned by the last successful get-code request, written in OngetCodeCallBack.
     */
    private String Code = "";
    MyReceiver myReceiver;
    /**
     * Invite-code dialog, created in getDialog and dismissed on cancel or on a successful
     * invitation check.
     */
    private Dialog dialog;
    /**
     * Static, so it outlives this activity instance; WXLogin replaces it on every call.
     */
    private static IWXAPI WXapi;
    /**
     * Value of the "isUser" extra read in onCreate.
     */
    private String nouser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        // Binding must come before getInitView, which sets the adapter on the bound
        // LoginViewPager.
        ButterKnife.bind(this);
        nouser = getIntent().getStringExtra("isUser");
        getInitView();
    }

    public void getInitView() {
        // Both pages are inflated without a parent and attached later by the adapter, so their
        // widgets are found on the page views here.
        mQuickView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.loginquick, null, false);
        LoginPhoneNum = (EditText) mQuickView.findViewById(R.id.LoginPhoneNum);
        LoginPhoneCode = (EditText) mQuickView.findViewById(R.id.LoginPhoneCode);
        LoginPhoneGetCode = (TextView) mQuickView.findViewById(R.id.LoginPhoneGetCode);
        LoginPhoneGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a number that passes VerificationRegular.PhoneNumber reaches the presenter,
                // tagged with the "mobilelogin" event; any other input shows a toast.
                if (VerificationRegular.PhoneNumber(LoginPhoneNum.getText().toString())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobile", LoginPhoneNum.getText().toString());
                    map.put("event", "mobilelogin");
                    mPresenter.getCodeData(map);
                } else {
                    Toast.makeText(getApplicationContext(), "请输入有效的手机号码", Toast.LENGTH_LONG).show();
                }
            }
        });
        mAccount = LayoutInflater.from(getApplicationContext()).inflate(R.layout.loginaccount, null, false);
        LoginName = (EditText) mAccount.findViewById(R.id.LoginName);
        LoginPwy = (EditText) mAccount.findViewById(R.id.LoginPwy);
        LoginEye = (ImageView) mAccount.findViewById(R.id.LoginEye);
        LoginEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is true, the click shows the password as plain text and sets the
                // flag to false. When it is false, the click applies the password mask and sets it
                // to true, swapping the icon each time.
                if (isPwdVisible) {
                    LoginPwy.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    LoginEye.setBackgroundResource(R.drawable.psw_eye);
                    isPwdVisible = false;
                } else {
                    LoginPwy.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    LoginEye.setBackgroundResource(R.drawable.eye);
                    isPwdVisible = true;
                }
            }
        });
        // This order fixes the page indices used by setCurrentItem(0) and setCurrentItem(1).
        mViewList.add(mQuickView);
        mViewList.add(mAccount);
        LoginAdpater adpater = new LoginAdpater(mViewList);
        LoginViewPager.setAdapter(adpater);

        // Registered here and unregistered in onDestroy; it listens only for the "WXLogin" action.
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("WXLogin");
        registerReceiver(myReceiver, filter);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public LoginPersenter createPresenter() {
        mPresenter = new LoginPersenterlmpl(this);
        return mPresenter;
    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(LoginModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @OnClick({R.id.ForgetPwy, R.id.LL_Login_GoShopping, R.id.Login_Account, R.id.Login_Quick, R.id.LoginRegister, R.id.Login_Weixin, R.id.LoginEnter})
    public void OnClicl(View view) {
        switch (view.getId()) {
            case R.id.LoginRegister:
                Intent Registerintent = new Intent(this, RegisterActivity.class);
                startActivity(Registerintent);
                break;
            // Shows the account tab's indicator and highlight colors, then moves to page 1. The
            // Login_Quick case below mirrors it with page 0 and LoginType 1.
            case R.id.Login_Account:
                Login_AccountImage.setVisibility(View.VISIBLE);
                Login_QuickImage.setVisibility(View.GONE);
                Login_Account.setBackgroundColor(getResources().getColor(R.color.loginclickcolor2));
                Login_Quick.setBackgroundColor(getResources().getColor(R.color.loginclickcolor1));
                Login_Account.setTextColor(getResources().getColor(R.color.loginbackgroud));
                Login_Quick.setTextColor(getResources().getColor(R.color.logintextcolor1));
                LoginViewPager.setCurrentItem(1);
                LoginType = 2;
                break;
            case R.id.Login_Quick:
                Login_AccountImage.setVisibility(View.GONE);
                Login_QuickImage.setVisibility(View.VISIBLE);
                Login_Account.setBackgroundColor(getResources().getColor(R.color.loginclickcolor1));
                Login_Quick.setBackgroundColor(getResources().getColor(R.color.loginclickcolor2));
                Login_Quick.setTextColor(getResources().getColor(R.color.loginbackgroud));
                Login_Account.setTextColor(getResources().getColor(R.color.logintextcolor1));
                LoginViewPager.setCurrentItem(0);
                LoginType = 1;
                break;
            case R.id.Login_Weixin:
                WXLogin();
                break;
            case R.id.LoginEnter:
                // Phone login sends mobile and captcha with no local check. Account login first
                // rejects an empty name, then an empty password, with a toast for whichever is
                // missing first.
                if (LoginType == 1) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobile", LoginPhoneNum.getText().toString());
                    map.put("captcha", LoginPhoneCode.getText().toString());
                    mPresenter.getPhoneLoginData(map);
                } else if (LoginType == 2) {
                    if (LoginName.getText().toString().equals("") || LoginName.getText().toString() == null) {
                        Toast.makeText(getApplicationContext(), "请输入正确的用户名", Toast.LENGTH_LONG).show();
                    } else if (LoginPwy.getText().toString().equals("") || LoginPwy.getText().toString() == null) {
                        Toast.makeText(getApplicationContext(), "请输入正确的密码", Toast.LENGTH_LONG).show();
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("account", LoginName.getText().toString());
                        map.put("password", LoginPwy.getText().toString());
                        mPresenter.getData(map);
                    }
                }


                break;
            case R.id.ForgetPwy:
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.LL_Login_GoShopping:
                Intent intentMain = new Intent(this, MainActivity.class);
                intentMain.putExtra("isUser", "nouser");
                // Opens the main screen as a guest, with isUser set to "nouser" and request code
                // 1.
                startActivityForResult(intentMain, 1);
                break;
        }
    }

    @Override
    public void onLoginCallBack(LoginModel model) {
        if (model.code == 1) {
            //数据存储
            SharedPreferences.Editor editors = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editors.putString("UserName", model.data.userinfo.username);
            editors.putString("UserID", model.data.userinfo.user_id);
            editors.putString("Token", model.data.userinfo.token);
            editors.putBoolean("IsLogin", true);
            editors.putString("Role", model.data.userinfo.type);
            editors.putString("VIP", model.data.userinfo.is_vip);
            editors.putString("Avatar", model.data.userinfo.avatar);
            // commit writes synchronously, so the stored session is in place before finish closes
            // the screen.
            editors.commit();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInvitationCallBack(InvitationModel model) {
        if (model.code == 1) {
            dialog.dismiss();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OngetCodeCallBack(RegisterEmsCodeModel model) {
        if (model.code == 1) {
            // On failure, no TimeCount is started and only msg is shown; on success TimeCount is
            // given 120000, 1000 and the get-code button.
            Code = model.data.code;
            TimeCount timeCount = new TimeCount(120000, 1000, LoginPhoneGetCode);
            timeCount.start();
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnPhoneLoginCallBack(LoginModel model) {
        if (model.code == 1) {
            // Same storage as onLoginCallBack, plus NickName, which only this phone-login path
            // saves.
            SharedPreferences.Editor editors = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editors.putString("UserName", model.data.userinfo.username);
            editors.putString("UserID", model.data.userinfo.user_id);
            editors.putString("Token", model.data.userinfo.token);
            editors.putString("NickName", model.data.userinfo.nickname);
            editors.putBoolean("IsLogin", true);
            editors.putString("Role", model.data.userinfo.type);
            editors.putString("VIP", model.data.userinfo.is_vip);
            editors.putString("Avatar", model.data.userinfo.avatar);
            editors.commit();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    private void WXLogin() {
        // Creates and registers a new API object on each click, then sends a SendAuth request for
        // the snsapi_userinfo scope; this method does not wait for a reply.
        WXapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        WXapi.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        WXapi.sendReq(req);
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("why", "intent =  " + intent.toString());
            // Only a "Code" extra of "1" acts. An "Invitation" extra of "1" finishes at once; any
            // other value asks for an invite code first.
            if (intent.getStringExtra("Code").equals("1")) {
                if (!intent.getStringExtra("Invitation").equals("1")) {
                    getDialog();
                } else {
                    finish();
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in getInitView.
        unregisterReceiver(myReceiver);

    }

    public void getDialog() {
        // Builds a centered dialog from R.layout.code. Confirming sends the saved Token and the
        // typed invite code; cancelling closes both the dialog and the activity.
        dialog = new Dialog(LoginActivity.this, R.style.dialog);
        dialog.setContentView(R.layout.code);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        TextView LogCode_Cancel = (TextView) dialog.findViewById(R.id.LogCode_Cancel);
        TextView LogCode_Sure = (TextView) dialog.findViewById(R.id.LogCode_Sure);
        EditText LogCode_Code = (EditText) dialog.findViewById(R.id.LogCode_Code);
        LogCode_Sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                // Token saved by onLoginCallBack or OnPhoneLoginCallBack.
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                map.put("invite_code", LogCode_Code.getText().toString());
                mPresenter.getInvitationData(map);
            }
        });

        LogCode_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the activity and the process instead of returning to a previous screen; other
        // keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            System.exit(0);
            MyApplication.getInstances().onTerminate();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
