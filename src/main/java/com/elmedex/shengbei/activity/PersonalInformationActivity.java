/*
 * Shows the saved nickname in an editable field and, when Save is tapped, sends the token, the
 * avatar and the edited nickname to the presenter. The presenter's reply comes back through
 * PersonalInformationCallBack, which picks one of three outcomes by model.code. Code 1 stores the
 * nickname under the "NickName" preference and closes the screen. Code 2 opens the login screen,
 * and any other code shows the server message and keeps the user here.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.PersonalInformationModel;
import com.elmedex.shengbei.activity.persenter.PersonalInformationPersenter;
import com.elmedex.shengbei.activity.persenter.PersonalInformationPersenterlmpl;
import com.elmedex.shengbei.activity.view.PersonalInformationView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;

import java.util.HashMap;

/**
 * 个人资料: edits the nickname and sends it with the stored token and avatar to user/profile.
 */
public class PersonalInformationActivity extends SuperBaseLceActivity<View, PersonalInformationModel, PersonalInformationView, PersonalInformationPersenter> implements PersonalInformationView {

    @BindView(R.id.PersonalInformation_NickName)
    EditText PersonalInformation_NickName;

    /**
     * Set only in createPresenter. OnClick dereferences it, so createPresenter must have run
     * before the first click.
     */
    private PersonalInformationPersenter mPersenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personalinformation);
        // Must follow setContentView, because the binding looks the views up in the window's
        // content. Otherwise PersonalInformation_NickName stays null and the next line fails.
        ButterKnife.bind(this);
        // Prefills the field from the same "NickName" key that PersonalInformationCallBack writes
        // after a successful save, so the field shows the last saved name.
        PersonalInformation_NickName.setText(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("NickName", ""));
    }

    @Override
    protected void initInject() {

    }

    @Override
    public PersonalInformationPersenter createPresenter() {
        // Assigns the field as well as returning the presenter, so later calls such as OnClick can
        // reach it.
        return mPersenter = new PersonalInformationPersenterlmpl(this);
    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(PersonalInformationModel data) {

    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @OnClick({R.id.PersonalInformationBack, R.id.PersonalInformation_Save})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.PersonalInformationBack:
                finish();
                break;
            case R.id.PersonalInformation_Save:
                HashMap<String, String> map = new HashMap<>();
                // Token and avatar are taken unchanged from the default preferences. Only the
                // nickname comes from the screen.
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                map.put("avatar", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Avatar", ""));
                map.put("nickname", PersonalInformation_NickName.getText().toString());
                // The reply is delivered to PersonalInformationCallBack and is not returned here.
                mPersenter.getPersonalInformation(map);
                break;
        }
    }

    @Override
    public void PersonalInformationCallBack(PersonalInformationModel model) {
        if (model.code == 1) {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
            SharedPreferences.Editor editors = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            // Stores whatever the field holds when the reply arrives, not the map that was sent.
            // Text typed while the request is pending is saved as the new nickname.
            editors.putString("NickName", PersonalInformation_NickName.getText().toString());
            // commit writes synchronously, so the new value is already stored when finish returns
            // to a screen that reads "NickName".
            editors.commit();
            finish();
        } else if (model.code == 2) {
            // Opens login without finishing this screen, so leaving login returns here with the
            // unsaved edit still in the field.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            // Any code other than 1 or 2 only shows the message. The screen stays open so Save can
            // be tapped again.
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }
}
