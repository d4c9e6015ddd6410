package com.elmedex.shengbei.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmedex.shengbei.TestSupport;
import com.elmedex.shengbei.config.ApiService;
import com.elmedex.shengbei.http.HttpClientManager;
import com.elmedex.shengbei.login.LoginModel;

import java.util.HashMap;

import static org.robolectric.Shadows.shadowOf;

/** Test accounts, registered and logged in through the app's ApiService and stored as LoginActivity stores them. */
class TestAccounts {
    private static int seq = (int) (System.currentTimeMillis() % 10000000);

    static ApiService api() {
        return new HttpClientManager.Builder().initRetrofit().createService().build();
    }

    static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Registers a new mobile, invited by the given code ("" for none). */
    static String register(String invite) {
        String mobile = String.format("139%08d", ++seq);
        api().getRegisterEmsCode(map("mobile", mobile, "event", "register")).blockingFirst();
        api().getRegisterEnter(map("mobile", mobile, "password", "123456", "invite_code", invite,
                "captcha", TestSupport.server().lastSmsCode(mobile))).blockingFirst();
        return mobile;
    }

    static LoginModel login(String account, String password) {
        LoginModel m = api().getLogin(map("account", account, "password", password)).blockingFirst();
        if (m.code == 1) {
            TestSupport.prefs().edit().putString("Token", m.data.userinfo.token).putBoolean("IsLogin", true)
                    .putString("UserName", m.data.userinfo.username).putString("NickName", m.data.userinfo.nickname)
                    .putString("Avatar", m.data.userinfo.avatar).putString("VIP", m.data.userinfo.is_vip).commit();
        }
        return m;
    }

    /** A new account, logged in. */
    static String newUser() {
        String mobile = register("");
        login(mobile, "123456");
        return mobile;
    }

    /** All the text a view shows, a list laid out first. */
    static String text(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 8000);
        }
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Taps a view as a user does: ButterKnife's listeners take one tap per pass of the main looper. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at a position of a list. */
    static View row(RecyclerView list, int position) {
        text(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
