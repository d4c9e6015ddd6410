/*
 * Lets the user edit their nickname. The field is prefilled from default shared preferences.
 * Saving sends the token, the stored avatar and the new nickname through the presenter. The
 * presenter answers through PersonalInformationCallBack. On code 1 it writes the new nickname back
 * to preferences and closes the screen; on any other code it only shows the server message.
 * mPersenter is set only by createPresenter, and that must run before a save click. The loading,
 * error, data and third-party bind callbacks of the view interface do nothing here.
 */
package com.elmedex.shengbei.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.PersonalInformationModel;
import com.elmedex.shengbei.activity.persenter.SettingInformationPersenterlmpl;
import com.elmedex.shengbei.activity.persenter.SettingPersenter;
import com.elmedex.shengbei.activity.view.SetingInformationView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.inti.WXModel;

import java.util.HashMap;

public class SetNickNameActivity extends SuperBaseLceActivity<View, PersonalInformationModel, SetingInformationView, SettingPersenter> implements SetingInformationView {

    @BindView(R.id.TV_SaveNickName)
    TextView TV_SaveNickName;

    @BindView(R.id.ET_NickName)
    EditText ET_NickName;

    /**
     * Set and returned by createPresenter; used directly by OnClick.
     */
    private SettingPersenter mPersenter;

    /**
     * Both values come from preferences in initView; only the nickname is replaced by the user's
     * input.
     */
    private String avatar,nickname;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_nickname);
        ButterKnife.bind(this);

        // On Lollipop and later the layout draws under a transparent status bar. LAYOUT_STABLE
        // keeps the insets steady when the system bars change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        initView();
    }

    @Override
    protected void initInject() {

    }

    private void initView(){
        // The avatar is kept so the save request resends the current value alongside the new
        // nickname. Both values default to an empty string when absent.
        avatar = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Avatar","");
        nickname = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("NickName","");
        ET_NickName.setText(nickname);
    }

    @OnClick({R.id.AboutBack, R.id.TV_SaveNickName})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.AboutBack:
                finish();
                break;
            case R.id.TV_SaveNickName:
                // An empty field sends nothing and gives no feedback. TextUtils.isEmpty checks
                // only length, so text made of spaces is still sent.
                if (!TextUtils.isEmpty(ET_NickName.getText())) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                    map.put("avatar", avatar);
                    map.put("nickname", ET_NickName.getText().toString());
                    mPersenter.getPersonalInformation(map);
                }
                break;
        }
    }

    @Override
    public SettingPersenter createPresenter() {
        // Stores the presenter in mPersenter as well as returning it, because OnClick calls it
        // through that field.
        return mPersenter = new SettingInformationPersenterlmpl(this);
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
    public void attachData(PersonalInformationModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void PersonalInformationCallBack(PersonalInformationModel model) {
        // Code 1 means success. The stored nickname is the field's text at the moment the reply
        // arrives.
        if (model.code==1){
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
            SharedPreferences.Editor editors = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editors.putString("NickName", ET_NickName.getText().toString());
            // commit writes synchronously before finish, so the next screen to read "NickName"
            // already sees the new value.
            editors.commit();
            finish();
        }else {
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void unbindthirdCallBack(WXModel model) {

    }

    @Override
    public void bindthirdCallBack(WXModel model) {

    }
}
