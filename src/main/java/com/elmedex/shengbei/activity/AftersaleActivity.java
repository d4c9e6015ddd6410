/*
 * Only inflates the aftersale layout in onCreate. It binds no views, handles no clicks and sends
 * no requests.
 */
package com.elmedex.shengbei.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.elmedex.shengbei.R;

//售后
public class AftersaleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aftersale);
    }
}
