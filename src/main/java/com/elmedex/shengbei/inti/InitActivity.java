/*
 * Routes the app's start. loadData shows the guide pages with an enter button on the first run,
 * else goes to checkToken; checkToken asks the presenter about a logged-in user's token and arms a
 * five-second fallback. toMain is reached from the no-login branch, the callback or the fallback,
 * and its leaving flag lets only the first of them start MainActivity.
 */
package com.elmedex.shengbei.inti;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elmedex.shengbei.MainActivity;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;

import java.util.HashMap;

/**
 * Start screen: the guide pages on the first run, then the token check when logged in, then
 * MainActivity (also when the check gets no answer).
 */
public class InitActivity extends SuperBaseLceActivity<View, IntiModel, InitView, InitPresenter> implements InitView {

    private static final int[] GUIDES = {R.drawable.guide1, R.drawable.guide2, R.drawable.guide3};

    private SharedPreferences prefs;
    private boolean leaving;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.init);
    }

    @Override
    public InitPresenter createPresenter() {
        return new InitPresenterlmpl(this);
    }

    @Override
    protected void initInject() {
        // prefs is read by loadData and every later step, so this must run before them.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }

    @Override
    public void loadData(boolean isRefresh) {
        // "IsFirst" defaults to true, so a fresh install shows the guide; once the enter click
        // saves false, later starts skip it.
        if (!prefs.getBoolean("IsFirst", true)) {
            checkToken();
            return;
        }
        ViewPager pager = findViewById(R.id.Init_ViewPager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new GuideFragment(GUIDES[position]);
            }

            @Override
            public int getCount() {
                return GUIDES.length;
            }
        });
        View enter = findViewById(R.id.Init_Enter);
        enter.setVisibility(View.VISIBLE);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the check, so the guide stays hidden next time even if the app is
                // closed while waiting.
                prefs.edit().putBoolean("IsFirst", false).apply();
                checkToken();
            }
        });
    }

    private void checkToken() {
        // Without a login there is no token to check.
        if (!prefs.getBoolean("IsLogin", false)) {
            toMain();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("token", prefs.getString("Token", ""));
        getPresenter().getCheckToken(map);
        // A failed request never calls back: go on after a while all the same.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toMain();
            }
        }, 5000);
    }

    @Override
    public void onCheckTokenCallBack(IntiModel model) {
        // Any code but 1 means the token was refused: the login flag, token and VIP are wiped so
        // later screens see a logged-out user.
        if (model.code != 1) {
            prefs.edit().putBoolean("IsLogin", false).putString("Token", "").putString("VIP", "").apply();
        }
        toMain();
    }

    private void toMain() {
        // Both the callback and the fallback can arrive; the flag ignores whichever comes second,
        // and isFinishing covers a screen already closing.
        if (leaving || isFinishing()) {
            return;
        }
        leaving = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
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
    public void attachData(IntiModel data) {
    }
}
