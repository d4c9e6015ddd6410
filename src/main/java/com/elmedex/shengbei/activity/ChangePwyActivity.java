/*
 * Lets the user change their password: on Submit it checks that the two new-password entries
 * match, then hands the stored token, the old password and the new password to the presenter made
 * in createPresenter. OnChangePwyCallBack receives the resulting ChangePwyModel, and its code
 * decides whether to close the screen, open LoginActivity or just show the message. The loading,
 * content, error, empty and data callbacks are left empty, so this class shows no progress or
 * error state of its own.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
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
import com.elmedex.shengbei.activity.model.ChangePwyModel;
import com.elmedex.shengbei.activity.persenter.ChangePwyPersenter;
import com.elmedex.shengbei.activity.persenter.ChangePwyPersenterlmpl;
import com.elmedex.shengbei.activity.view.ChangePwyView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;

import java.util.HashMap;

public class ChangePwyActivity extends SuperBaseLceActivity<View,ChangePwyModel,ChangePwyView,ChangePwyPersenter> implements ChangePwyView {
    @BindView(R.id.ChangeOldPwy)EditText ChangeOldPwy;
    @BindView(R.id.ChangeNewPwy)EditText ChangeNewPwy;
    @BindView(R.id.ChangeNewPwyTrue)EditText ChangeNewPwyTrue;
    /**
     * Assigned only in createPresenter; OnClick calls it directly, so it must be set before Submit
     * can be tapped.
     */
    private ChangePwyPersenter mPersenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepwy);
        ButterKnife.bind(this);
    }


    @Override
    protected void initInject() {
    }

    @Override
    public ChangePwyPersenter createPresenter() {
        // Keeping the reference lets OnClick call getChangePwyData without going back through the
        // base class.
        mPersenter=new ChangePwyPersenterlmpl(this);
        return mPersenter;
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
    public void attachData(ChangePwyModel changePwyModel) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void OnChangePwyCallBack(ChangePwyModel changePwyModel) {
        // Code 1 shows msg and closes this screen; code 2 opens LoginActivity without finishing,
        // so Back returns here; any other code only shows msg.
        if (changePwyModel.code == 1){
            Toast.makeText(getApplicationContext(),changePwyModel.msg, Toast.LENGTH_LONG).show();
            finish();
        }else if (changePwyModel.code == 2){
            Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }else {
            Toast.makeText(getApplicationContext(),changePwyModel.msg, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.ChangePwySubmit,R.id.ChangePwyBack})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ChangePwyBack:
                finish();
                break;
            case R.id.ChangePwySubmit:
                // This is an exact string match, so "abc" and "abc " differ and count as a
                // mismatch; the old password is not checked here, and two empty new fields also
                // pass.
                if (ChangeNewPwy.getText().toString().equals(ChangeNewPwyTrue.getText().toString())){
                    HashMap<String,String> map=new HashMap<>();
                    // The token is read from the default shared preferences under "Token"; if that
                    // key is absent, the default passed here is sent instead.
                    map.put("token",PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                    map.put("oldpassword",ChangeOldPwy.getText().toString());
                    map.put("newpassword",ChangeNewPwy.getText().toString());
                    mPersenter.getChangePwyData(map);
                }else{
                    // A mismatch only shows a message; nothing is sent and the fields keep their
                    // text.
                    Toast.makeText(getApplicationContext(),"新密码不一致，请重新输入", Toast.LENGTH_LONG).show();
                }

                break;
        }
    }
}
