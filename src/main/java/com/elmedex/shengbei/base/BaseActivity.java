package com.elmedex.shengbei.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens that have no presenter.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
