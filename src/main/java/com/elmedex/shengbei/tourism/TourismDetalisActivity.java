/*
 * Shows the static tour details layout when created; no view binding, data loading or click
 * handling happens here.
 */
package com.elmedex.shengbei.tourism;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.elmedex.shengbei.R;

public class TourismDetalisActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourismdetalis);
    }
}
