/*
 * Drives the phone-binding form. The get-code view checks the number and asks the presenter for a
 * code with event "bindmobile". OngetCodeCallBack stores the returned code and starts a TimeCount
 * on that view. Submit sends the openid, token, number and typed code through the presenter.
 * OnSetPhoneNumberCallBack opens MainActivity and closes this screen on success.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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
import com.elmedex.shengbei.centerfragment.model.SetPhoneNumberModel;
import com.elmedex.shengbei.centerfragment.persenter.SetPhoneNumberPersenter;
import com.elmedex.shengbei.centerfragment.persenter.SetPhoneNumberPersenterlmpl;
import com.elmedex.shengbei.centerfragment.view.SetPhoneNumberView;
import com.elmedex.shengbei.login.RegisterEmsCodeModel;
import com.elmedex.shengbei.utils.TimeCount;
import com.elmedex.shengbei.utils.VerificationRegular;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a phone number, using a code sent to that number: to the WeChat account given by the
 * "openid" extra, or else to the logged-in account (its token).
 */
public class SetPhoneNumberActivity extends SuperBaseLceActivity<View, SetPhoneNumberModel, SetPhoneNumberView, SetPhoneNumberPersenter> implements SetPhoneNumberView {
    @BindView(R.id.SetPhoneNumberCode)
    EditText SetPhoneNumberCode;
    @BindView(R.id.SetPhoneNumberGetCode)
    TextView SetPhoneNumberGetCode;
    @BindView(R.id.SetPhoneNumber_Num)
    EditText SetPhoneNumber_Num;
    private SetPhoneNumberPersenter mPersenter;
    /**
     * Set from a successful code reply and empty until then.
     */
    private String Code="";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setphonenumber);
        ButterKnife.bind(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initInject() {

    }

    @Override
    public SetPhoneNumberPersenter createPresenter() {
        // Stored in mPersenter so both click branches can call it.
        mPersenter=new SetPhoneNumberPersenterlmpl(this);
        return mPersenter;
    }

    @OnClick({R.id.SetPhoneNumberBack, R.id.SetPhoneNumberGetCode, R.id.SetPhoneNumberSubmit})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.SetPhoneNumberBack:
                finish();
                break;
            case R.id.SetPhoneNumberGetCode:
                // The typed number must pass VerificationRegular.PhoneNumber before a code is
                // requested; otherwise only a toast asking for a valid number is shown.
                if (VerificationRegular.PhoneNumber(SetPhoneNumber_Num.getText().toString())) {
                    HashMap<String, String> CodeMap = new HashMap<>();
                    CodeMap.put("mobile", SetPhoneNumber_Num.getText().toString());
                    CodeMap.put("event", "bindmobile");
                    mPersenter.getCodeData(CodeMap);
                } else {
                    Toast.makeText(getApplicationContext(), "请输入有效的手机号码", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.SetPhoneNumberSubmit:
                // Submit sends openid (empty when the extra is missing), the token, number and
                // entered code without checking the number format here.
                HashMap<String,String>map=new HashMap<>();
                String openid=getIntent().getStringExtra("openid");
                map.put("openid",openid == null ? "" : openid);
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                map.put("mobile",SetPhoneNumber_Num.getText().toString());
                map.put("captcha",SetPhoneNumberCode.getText().toString());
                mPersenter.getSetPhoneNumberData(map);
                break;
        }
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
    public void attachData(SetPhoneNumberModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }
    @Override
    public void OnSetPhoneNumberCallBack(SetPhoneNumberModel setPhoneNumberModel) {
        // On code 1, MainActivity is started before this screen finishes, and the toast shows the
        // server's msg. Other codes only show the msg and keep the form filled.
        if(setPhoneNumberModel.code==1){
            Intent intent=new Intent(getApplicationContext(),MainActivity.class);
            startActivity(intent);
            Toast.makeText(getApplicationContext(),setPhoneNumberModel.msg,Toast.LENGTH_LONG).show();
            finish();
        }else{
            Toast.makeText(getApplicationContext(),setPhoneNumberModel.msg,Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void OngetCodeCallBack(RegisterEmsCodeModel registerEmsCodeModel) {
        if(registerEmsCodeModel.code==1){
            // Stores the code from the reply; the submit branch sends the typed captcha field, not
            // this value.
            Code=registerEmsCodeModel.data.code;
            // A new TimeCount is built for each successful reply, from 120000, 1000 and the
            // get-code view, and then started.
            TimeCount timeCount = new TimeCount(120000, 1000, SetPhoneNumberGetCode);
            timeCount.start();
        }else{
            // On failure no TimeCount is started, so the get-code view stays as it was and can be
            // clicked again.
            Toast.makeText(getApplicationContext(),registerEmsCodeModel.msg,Toast.LENGTH_LONG).show();
        }
    }
}
