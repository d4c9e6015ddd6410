/*
 * Shows the shop comment layout and nothing more; it holds no state, binds no views and makes no
 * requests.
 */
package com.elmedex.shengbei.beautiful;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.elmedex.shengbei.R;

public class BeautifulShopDetalisCommentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beautifulshopdetaliscomment);


    }
}
