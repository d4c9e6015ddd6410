/*
 * Activity whose onCreate only inflates the ordersettlementdetails layout and binds it with
 * ButterKnife. Binding must follow setContentView so the views can be found.
 */
package com.elmedex.shengbei.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.elmedex.shengbei.R;

public class OrderSettlementDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ordersettlementdetails);
        ButterKnife.bind(this);

    }

}
