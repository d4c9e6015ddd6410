/*
 * Shows the account's stored user name, read from default shared preferences under "UserName" and
 * empty when unset. Tapping the password-change row opens ChangePwyActivity.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;

public class SecurityActivity extends AppCompatActivity {

    @BindView(R.id.Security_ChangeName)
    TextView Security_ChangeName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security);
        ButterKnife.bind(this);
        // Read only once at creation, so a name changed elsewhere appears only after this screen
        // is created again.
        Security_ChangeName.setText(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("UserName",""));
    }

    @OnClick(R.id.Security_ChangePwy)
    public void OnClick(View view) {
        // Only one id is bound, so the switch has a single case and any other view is ignored.
        switch (view.getId()) {
            case R.id.Security_ChangePwy:
                Intent changepwyIntent = new Intent(getApplicationContext(), ChangePwyActivity.class);
                startActivity(changepwyIntent);
                break;
        }
    }

}
