/*
 * Displays the withdrawalsrecord layout; onCreate only sets the content view, with no binding,
 * presenter or data loading.
 */
package com.elmedex.shengbei.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.elmedex.shengbei.R;

public class WithdrawalsRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrawalsrecord);
    }
}
