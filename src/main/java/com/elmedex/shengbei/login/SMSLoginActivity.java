/*
 * Screen for logging in with a phone number and an SMS code. Taps on the get-code and enter
 * buttons build parameter maps from the text fields and hand them to the presenter made in
 * createPresenter. The presenter calls back onEnterCallBack with the login response. A code of 1
 * stores the user's name, id and token in default shared preferences, marks the user as logged in
 * and moves to MainActivity. Any other code shows the server message.
 */
package com.elmedex.shengbei.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.utils.TimeCount;

import java.util.HashMap;

public class SMSLoginActivity extends SuperBaseLceActivity<View, SmSLoginModel,SmSLoginView,SmSLoginPersenter> implements SmSLoginView {

    @BindView(R.id.SMSLoginGetCode)
    TextView SMSLoginGetCode;
    @BindView(R.id.SMSLoginPhoneNumber)
    EditText SMSLoginPhoneNumber;
    @BindView(R.id.SMSLoginCode)
    EditText SMSLoginCode;
    /**
     * Assigned in createPresenter; the click handler relies on it being set before any button is
     * pressed.
     */
    private SmSLoginPersenter mPersenter;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smslogin);
        ButterKnife.bind(this);
    }


    @Override
    protected void initInject() {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(SmSLoginModel registerModel) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public SmSLoginPersenter createPresenter() {

        // Assigning and returning in one step keeps the field pointing at the same instance that
        // is returned.
        return mPersenter=new SmSLoginPersenterlmpl(this);
    }

    @OnClick({R.id.SMSLoginBack,R.id.SMSLoginGetCode,R.id.SMSLoginEnter})
    public void OnClcik(View view) {
        switch (view.getId()){
            case R.id.SMSLoginEnter:
                // Fields are sent as typed, and empty fields go as empty strings because no check
                // is made here.
                HashMap<String, String> Logmap=new HashMap<>();
                Logmap.put("mobile",SMSLoginPhoneNumber.getText().toString());
                Logmap.put("captcha",SMSLoginCode.getText().toString());
                mPersenter.getEnterLogin(Logmap);
                break;
            case R.id.SMSLoginBack:
                finish();
                break;
            case R.id.SMSLoginGetCode:
                HashMap<String, String> map=new HashMap<>();
                map.put("mobile",SMSLoginPhoneNumber.getText().toString());
                // Same mobile key as the login request, plus a fixed event value sent with every
                // code request from this screen.
                map.put("event","mobilelogin");
                mPersenter.getSmSCode(map);
                // The countdown starts right after the request is sent, regardless of its outcome,
                // and a new TimeCount is created on each tap.
                TimeCount timeCount=new TimeCount(120000,1000, SMSLoginGetCode);
                timeCount.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetCodeCallBack(RegisterEmsCodeModel registerEmsCodeModel) {

    }

    @Override
    public void onEnterCallBack(SmSLoginModel smSLoginModel) {
        // Only code 1 counts as success; any other value falls through to the message toast.
        if(smSLoginModel.code==1){

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editors = sharedPreferences.edit();

            editors.putString("UserName", smSLoginModel.data.userinfo.username);
            editors.putString("UserID", smSLoginModel.data.userinfo.user_id);
            editors.putString("Token", smSLoginModel.data.userinfo.token);
            editors.putBoolean("IsLogin",true);
            // commit writes synchronously, so the saved values are in place before MainActivity
            // starts.
            editors.commit();

            Intent intent=new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish removes this screen, so back navigation from MainActivity does not return to
            // it.
            finish();
        }else{
            Toast.makeText(getApplicationContext(),smSLoginModel.msg,Toast.LENGTH_LONG).show();
        }
    }
}
