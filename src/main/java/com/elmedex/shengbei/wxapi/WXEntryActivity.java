/*
 * Takes the WeChat SDK's result intents and turns an authorisation code into a sign-in or an
 * account bind, picked by the stored IsLogin flag. onCreate sets up the SDK and passes it the
 * first intent. onResp sends the request on an IO thread and handles the answer on the main
 * thread. Every response ends with this screen closing.
 */
package com.elmedex.shengbei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elmedex.shengbei.centerfragment.activity.SetPhoneNumberActivity;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.http.ShengBeiObserver;
import com.elmedex.shengbei.inti.WXModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The WeChat SDK's callback screen for the SendAuth request. Logged out, the code signs in through
 * user/wechatlogin, the session is stored as the other logins store it and LoginActivity hears of
 * it by the "WXLogin" broadcast; a WeChat account with no phone number goes to
 * SetPhoneNumberActivity to bind one. Logged in (the bind in CustmerSettingActivty), the code binds
 * WeChat to the account through user/bindthird.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Created in onCreate, which must run before onNewIntent uses it.
     */
    private IWXAPI WXapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        WXapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent that arrives while this screen is open replaces the stored one, so getIntent
        // returns the latest result.
        setIntent(intent);
        WXapi.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a granted authorisation goes on; a cancel or denial just closes this screen.
        if (baseResp.getType() != ConstantsAPI.COMMAND_SENDAUTH || baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // true binds WeChat to the signed-in account; false, or no key at all, signs in.
        boolean bind = preferences.getBoolean("IsLogin", false);
        HashMap<String, String> map = new HashMap<>();
        // The cast holds because the check above passes only SendAuth responses.
        map.put("code", ((SendAuth.Resp) baseResp).code);
        HttpClientManager manager = new HttpClientManager.Builder().initRetrofit().createService().build();
        if (bind) {
            // Only the bind request carries the stored session token; if no token is stored, an
            // empty string is sent.
            map.put("token", preferences.getString("Token", ""));
        }
        (bind ? manager.bindthird(map) : manager.getWXToken(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShengBeiObserver<WXModel>() {
                    // Network and server errors are only logged, and the screen closes without
                    // telling the user.
                    @Override
                    protected void onLoadNetError(Throwable e) {
                        Log.i("aaa", e.toString());
                        finish();
                    }

                    @Override
                    protected void onLoadError(Throwable e) {
                        Log.i("aaa", e.toString());
                        finish();
                    }

                    @Override
                    protected void onLoadFinish(WXModel model) {
                        // A sign-in with bind_mobile 0 goes to phone binding with the openid. Any
                        // other successful sign-in stores the session. Every failure, and every
                        // bind result, shows the server's msg.
                        if (model.code == 1 && !bind && model.data.bind_mobile == 0) {
                            // A WeChat account with no phone number yet binds one first.
                            Intent intent = new Intent(getApplicationContext(), SetPhoneNumberActivity.class);
                            // This branch stores no session, so IsLogin stays false until a phone
                            // is bound.
                            intent.putExtra("openid", model.data.thirdinfo.openid);
                            startActivity(intent);
                        } else if (model.code == 1 && !bind) {
                            SharedPreferences.Editor editors = preferences.edit();
                            editors.putString("UserName", model.data.userinfo.username);
                            editors.putString("UserID", model.data.userinfo.user_id);
                            editors.putString("Token", model.data.userinfo.token);
                            editors.putString("NickName", model.data.userinfo.nickname);
                            editors.putBoolean("IsLogin", true);
                            editors.putString("Avatar", model.data.userinfo.avatar);
                            // commit writes synchronously, so the session is saved before the
                            // broadcast goes out.
                            editors.commit();
                            Intent intent = new Intent("WXLogin");
                            intent.putExtra("Code", "1");
                            intent.putExtra("Invitation", model.data.userinfo.invited);
                            sendBroadcast(intent);
                        } else {
                            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
                        }
                        // Runs after all three branches, so no reply leaves this screen open.
                        finish();
                    }
                });
    }
}
