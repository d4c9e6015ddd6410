package com.elmedex.shengbei.school.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.elmedex.shengbei.R;

/**
 * Address page, started by Intent (so an Activity despite its name). It shows the location passed
 * as "Longitude" and "Latitude" (a shop's "lng,lat"); the school tab passes none. No map SDK.
 */
public class SchoolAddressFragment extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schooladdress);
        String Longitude = getIntent().getStringExtra("Longitude");
        if (Longitude != null) {
            ((TextView) findViewById(R.id.SchoolAddress_Location)).setText(Longitude + "," + getIntent().getStringExtra("Latitude"));
        }
        findViewById(R.id.SchoolAddressBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
