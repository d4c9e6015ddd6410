/*
 * Runs the password-reset screen as three server steps chained through callbacks. The get-code
 * button asks the presenter to send a code for the entered phone, and a successful reply stores
 * that code. The enter button checks the typed code against it and sends it for verification. A
 * successful verification then sends the new password. Each step starts only from the callback of
 * the step before it, and every failure reply is shown as a toast carrying the server's msg.
 */
package com.elmedex.shengbei.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.utils.TimeCount;
import com.elmedex.shengbei.utils.VerificationRegular;

import java.util.HashMap;

public class ForgetPasswordActivity extends SuperBaseLceActivity<View, RegisterEmsCodeModel, ForgetPasswordView, ForgetPasswordPresenter> implements ForgetPasswordView {

    private ForgetPasswordPresenter mPresenter;
    @BindView(R.id.ForgetPasswordPhone)
    EditText ForgetPasswordPhone;
    @BindView(R.id.ForgetPasswordGetCode)
    TextView ForgetPasswordGetCode;
    @BindView(R.id.ForgetPasswordCode)
    EditText ForgetPasswordCode;
    @BindView(R.id.ForgetPasswordPwy)
    EditText ForgetPasswordPwy;
    /**
     * Set only by a successful send reply and null until then; the enter button checks it first,
     * and it is reused as the captcha in both later requests.
     */
    private String Code;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgetpassword);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // layout that was just set.
        ButterKnife.bind(this);
    }

    /**
     * The LCE hooks here are empty; this screen reports results and errors only through toasts in
     * the callbacks below.
     */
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
    public void attachData(RegisterEmsCodeModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected void initInject() {

    }

    @Override
    public ForgetPasswordPresenter createPresenter() {
        // mPresenter is assigned only here, and the click handler and the callbacks dereference it
        // directly.
        mPresenter = new ForgetPasswordPresenterlmpl(this);
        return mPresenter;
    }

    @OnClick({R.id.ForgetPasswordGetCode,R.id.ForgetPasswordBack,R.id.ForgetPasswordEnter})
    public void OnClcik(View view){
        switch (view.getId()){
            case R.id.ForgetPasswordGetCode:
                // Only a number accepted by VerificationRegular.PhoneNumber is sent. TimeCount is
                // then started with 120000, 1000 and the get-code view right after the request is
                // issued, before any reply arrives.
                if (VerificationRegular.PhoneNumber(ForgetPasswordPhone.getText().toString())){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobile", ForgetPasswordPhone.getText().toString());
                    map.put("event", "resetpwd");

                    mPresenter.getCode(map);

                    TimeCount timeCount = new TimeCount(120000, 1000, ForgetPasswordGetCode);
                    timeCount.start();
                }else {
                    Toast.makeText(getApplicationContext(),"请输入正确的手机号",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ForgetPasswordEnter:
                if (Code != null) {
                    // The comparison is an exact String.equals with no trimming, so an empty entry
                    // or one padded with spaces falls to the else branch.
                    if (Code != null && Code.equals(ForgetPasswordCode.getText().toString())){
                        HashMap<String,String> CheckCodemap = new HashMap<>();
                        CheckCodemap.put("mobile", ForgetPasswordPhone.getText().toString());
                        CheckCodemap.put("event", "resetpwd");
                        CheckCodemap.put("captcha",Code);
                        mPresenter.getCheckCode(CheckCodemap);
                    }else {
                        Toast.makeText(getApplicationContext(),"请输入验证码",Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(),"请获取验证码",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ForgetPasswordBack:
                finish();
                break;
        }
    }

    @Override
    public void OnCodeCallBack(RegisterEmsCodeModel registerEmsCodeModel) {
        if (registerEmsCodeModel.code == 1){
            Code = registerEmsCodeModel.data.code;
        }else {
            Toast.makeText(getApplicationContext(),registerEmsCodeModel.msg,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCheckCodeCallBack(RegisterEmsCheckCodeModel registerEmsCheckCodeModel) {
        // The new password is read from its field now rather than when enter was tapped, so edits
        // made while verification was in flight are the ones sent.
        if (registerEmsCheckCodeModel.code == 1){
            HashMap<String,String> map = new HashMap<>();
            map.put("mobile",ForgetPasswordPhone.getText().toString());
            map.put("newpassword",ForgetPasswordPwy.getText().toString());
            map.put("captcha",Code);
            mPresenter.getConfirmPwy(map);
        }else {
            Toast.makeText(getApplicationContext(),registerEmsCheckCodeModel.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfirmPwyCallBack(ForgetPasswordModel forgetPasswordModel) {
        // On success the screen shows the server message and closes; on failure it shows the
        // message and stays open for another try.
        if (forgetPasswordModel.code == 1){
            Toast.makeText(getApplicationContext(),forgetPasswordModel.msg,Toast.LENGTH_LONG).show();
            finish();
        }else {
            Toast.makeText(getApplicationContext(),forgetPasswordModel.msg,Toast.LENGTH_LONG).show();
        }
    }
}
