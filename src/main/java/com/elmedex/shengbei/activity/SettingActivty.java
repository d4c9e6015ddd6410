/*
 * Settings screen: binds the set layout with ButterKnife and sends taps on its rows through one
 * click handler. That handler opens the security, about, address, profile or message screens,
 * fills in the dialer with the support number, closes this screen, or opens a logout confirmation
 * dialog. Confirming logout clears the stored login flag, token and VIP values in the default
 * shared preferences, opens the login screen and finishes this activity.
 */
package com.elmedex.shengbei.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.centerfragment.activity.NoviceCourseActivity;
import com.elmedex.shengbei.login.LoginActivity;

/**
 * 设置界面
 */

public class SettingActivty extends AppCompatActivity {

    /**
     * Holds the logout dialog built by getDialog so both of its button listeners can dismiss it;
     * it is replaced on each call.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set);
        // Binding must come after setContentView so the @OnClick handler is attached to views in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({2131231385, 2131231389, 2131231384, 2131231392, 2131231390, 2131231383, 2131231387, 2131231388, 2131230968})
    public void OnClick(View view){
        // A view whose id matches no case falls to the default branch and is ignored.
        switch (view.getId()){
            case R.id.SetSecurity:
                //安全设置
                Intent securityIntent = new Intent(getApplicationContext(),SecurityActivity.class);
                startActivity(securityIntent);
                break;
            case R.id.CustomerService:
                //拨打客服电话
                Intent Phoneintent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "13800000000");
                Phoneintent.setData(data);
                startActivity(Phoneintent);
                break;
            case R.id.SetAbout:
                //关于我们
                Intent intent = new Intent(getApplicationContext(),NoviceCourseActivity.class);
                startActivity(intent);
                break;
            case R.id.SetAddress:
                //收货地址
                Intent addressIntent = new Intent(getApplicationContext(),MyAddressListActivity.class);
                startActivity(addressIntent);
                break;
            case R.id.SetMaterial:
                //个人资料
                Intent personalIntent = new Intent(getApplicationContext(),PersonalInformationActivity.class);
                startActivity(personalIntent);
                break;
            case R.id.SetNotification:
                //消息通知
                Intent messageIntent = new Intent(getApplicationContext(),MessageActivity.class);
                startActivity(messageIntent);
                break;
            case R.id.SetLoginOut:
                //退出登录
                getDialog();
                break;
            case R.id.SetBack:
                finish();
                break;
            default:
                break;
        }
    }

    public void getDialog() {
        // A new dialog is created on every tap, so each call gets a fresh instance with fresh
        // listeners.
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.logout);
        dialog.getWindow().setGravity(Gravity.CENTER);
        TextView LoginLog_Canle = (TextView)dialog.findViewById(R.id.Logout_Cancel);
        TextView LoginLog_True = (TextView)dialog.findViewById(R.id.Logout_Sure);

        LoginLog_True.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting IsLogin to false and blanking Token and VIP in the default shared
                // preferences is what marks the user as logged out for later reads.
                SharedPreferences.Editor edit = PreferenceManager
                        .getDefaultSharedPreferences(getApplicationContext()).edit();
                edit.putBoolean("IsLogin", false);// 是否已登录标记
                edit.putString("Token", "");
                edit.putString("VIP","");
                // commit writes synchronously, so the cleared values are stored before the login
                // screen starts.
                edit.commit();
                Intent intent = new Intent(getApplicationContext(),LoginActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack before the dialog is
                // dismissed.
                finish();
                dialog.dismiss();
            }
        });
        LoginLog_Canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
