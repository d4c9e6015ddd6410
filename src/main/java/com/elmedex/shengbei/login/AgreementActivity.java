/*
 * Static screen that shows the agreement layout and closes on its back button.
 */
package com.elmedex.shengbei.login;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.BaseActivity;

/**
 * Shows the service agreement opened from the registration screen.
 */
public class AgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement);
        // Binding must follow setContentView, since ButterKnife finds the AgreementBack view in
        // the content just set and attaches OnBack to it.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.AgreementBack)
    public void OnBack() {
        finish();
    }
}
