/*
 * Collects a phone number, password, SMS code and invite code, then drives three server calls
 * through the presenter in a fixed order: request a code, check the code, then register. getCode
 * validates the phone number and asks for a code. onCallBackCode stores the returned code in Code
 * and starts a 120-second countdown. GoEnter requires a valid username, a stored code that matches
 * the typed one and a ticked agreement before asking for the check. onCheckCodeCallBack then
 * submits the registration, and onCallBackEnter closes the screen. In each server reply, code 1
 * means success; any other value shows the reply's msg as a toast.
 */
package com.elmedex.shengbei.login;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.utils.SmsObserver;
import com.elmedex.shengbei.utils.TimeCount;
import com.elmedex.shengbei.utils.VerificationRegular;

import java.util.HashMap;

public class RegisterActivity extends SuperBaseLceActivity<View, RegisterModel, RegisterView, RegisterPresenter> implements RegisterView {
    @BindView(R.id.RegisterPhoneNumber)
    EditText RegisterPhoneNumber;//手机号
    @BindView(R.id.RegisterPwy)
    EditText RegisterPwy;//设置密码
    @BindView(R.id.RegisterCode)
    EditText RegisterCode;//验证码
    @BindView(R.id.RegisterInvitationCode)
    EditText RegisterInvitationCode;//邀请码
    @BindView(R.id.RegisterCheck)
    CheckBox RegisterCheck;//复选框
    @BindView(R.id.RegisterGetCode)
    TextView RegisterGetCode;//获取验证码

    /**
     * Read from the launching intent's "GroupID" extra in onCreate; null when that extra is
     * absent.
     */
    private String GroupID;//群组
    /**
     * Code received from the server in onCallBackCode. The empty string means no code has arrived
     * yet, which GoEnter reports as "request a code first".
     */
    private String Code = "";
    private Dialog dialog;//邀请码对话框
    private Dialog dialog1;//注册成功弹框
    private RegisterPresenter mPersenter;
    /**
     * Set to true or false by the two buttons of the invitation-code dialog built in getDialog.
     */
    private boolean IsHaveInCode = false;//是否填写邀请码

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * the activity. A message with what == 1 carries a String in obj that is written into the code
     * field.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // This local shadows the Code field, so the field GoEnter compares against is not
                // changed here.
                String Code = (String) msg.obj;
                RegisterCode.setText(Code);
            }
        }
    };
    private SmsObserver mObserver;
    /**
     * Mirrors the agreement checkbox; only getCheck changes it.
     */
    private boolean IsCheck = false;

    @Override
    public RegisterPresenter createPresenter() {
        // Also kept in mPersenter because every click handler and callback calls the presenter
        // through that field.
        return mPersenter = new RegisterPresenterlmpl(this);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        ButterKnife.bind(this);
        GroupID = getIntent().getStringExtra("GroupID");
    }

    @OnClick({R.id.RegisterBack})
    public void onBack() {
        finish();
    }

    @OnClick(R.id.RegisterGetCode)
    public void getCode(View view) {
        // An invalid number only shows a toast and sends no request, so no countdown starts.
        boolean phoneNumber = VerificationRegular.PhoneNumber(RegisterPhoneNumber.getText().toString());
        if (phoneNumber) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", RegisterPhoneNumber.getText().toString());
            map.put("event", "register");
            // The reply arrives on the main thread in onCallBackCode.
            mPersenter.getCode(map);
        } else {
            Toast.makeText(getApplicationContext(), "请输入有效的手机号码", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.RegisterEnter})
    public void GoEnter() {
        // Checks run in order: username, code received, code matches, agreement ticked. The first
        // failure shows its toast and stops. For example, with Code still "" the user sees the
        // request-code message even if the code field is filled.
        boolean userName = VerificationRegular.checkUsername(RegisterPhoneNumber.getText().toString());
        if (userName) {
            if (!Code.equals("")) {
                if (Code.equals(RegisterCode.getText().toString())) {
                    if (IsCheck) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("mobile", RegisterPhoneNumber.getText().toString());
                        map.put("event", "register");
                        // Code equals the typed text at this point, because the previous check
                        // passed.
                        map.put("captcha", Code);
                        // The reply arrives in onCheckCodeCallBack, which then sends the
                        // registration itself.
                        mPersenter.getCheckCode(map);
                    } else {
                        Toast.makeText(getApplicationContext(), "是否同意《云帆服务协议》", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "请填入正确的验证码", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "请获取验证码", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "请输入正确的用户名", Toast.LENGTH_LONG).show();
        }

    }

    @OnClick(R.id.RegisterCheck)
    public void getCheck() {
        // Sets the flag and the checkbox to the same new value on each click, so IsCheck and the
        // visible state stay in step.
        if (IsCheck) {
            RegisterCheck.setChecked(false);
            IsCheck = false;
        } else {
            RegisterCheck.setChecked(true);
            IsCheck = true;
        }
    }

    @OnClick(R.id.Register_Agreement)
    public void OnAgreement(View view) {
        Intent intent = new Intent(getApplicationContext(), AgreementActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCallBackEnter(RegisterEnterModel data) {
        // code 1 ends the flow by closing this screen; any other value leaves the form open and
        // shows msg.
        if (data.code == 1) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), data.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCallBackCode(RegisterEmsCodeModel data) {
        Log.i("aaa", data.code + "");
        if (data.code == 1) {
            // When code is 1, data.data must be non-null. The stored value becomes the reference
            // GoEnter compares the typed code against.
            Code = data.data.code;
            // 120000 ms total with 1000 ms ticks gives a 120-step countdown driven on the get-code
            // view.
            TimeCount timeCount = new TimeCount(120000, 1000, RegisterGetCode);
            timeCount.start();
        } else {
            Toast.makeText(getApplicationContext(), data.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCheckCodeCallBack(RegisterEmsCheckCodeModel data) {
        Log.i("aaa", data.code + "");
        if (data.code == 1) {
            // Built from the current field text. An empty invite field is sent as an empty string
            // under invite_code.
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", RegisterPhoneNumber.getText().toString());
            map.put("password", RegisterPwy.getText().toString());
            map.put("captcha", RegisterCode.getText().toString());
            map.put("invite_code", RegisterInvitationCode.getText().toString());
            mPersenter.getEnter(map);
        } else {
            Toast.makeText(getApplicationContext(), data.msg, Toast.LENGTH_SHORT).show();
        }
    }

    //邀请码对话框
    public void getDialog() {
        // Invitation-code dialog: each button only records the choice in IsHaveInCode and
        // dismisses the dialog.
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.invitationcode);
        dialog.getWindow().setGravity(Gravity.CENTER);
        TextView InvitationCode_NoHave = dialog.findViewById(R.id.InvitationCode_NoHave);
        TextView InvitationCode_Have = dialog.findViewById(R.id.InvitationCode_Have);

        InvitationCode_Have.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsHaveInCode = true;
                dialog.dismiss();
            }
        });
        InvitationCode_NoHave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsHaveInCode = false;
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    //注册成功弹框
    public void getDialog1() {
        // Registration-success dialog: Close finishes the activity, and Copy puts a fixed login
        // address on the clipboard, toasts, then finishes.
        dialog1 = new Dialog(this, R.style.dialog);
        dialog1.setContentView(R.layout.registerdialog);
        dialog1.getWindow().setGravity(Gravity.CENTER);
        ClipboardManager myClipboard;
        // Looked up once and captured by the Copy listener below.
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        TextView RegisterDialog_Close = dialog1.findViewById(R.id.RegisterDialog_Close);
        RegisterDialog_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView RegisterDialog_Copy = dialog1.findViewById(R.id.RegisterDialog_Copy);
        RegisterDialog_Copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipData myClip;
                String text;
                text = "https://portal.example/admin/index/login";
                myClip = ClipData.newPlainText("text", text);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_LONG).show();
                finish();
            }
        });
        dialog1.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void attachData(RegisterModel linkDomainModel) {

    }

}
