/*
 * Screen for adding a tourist. A click on the add control collects the name, credential type and
 * credential number together with the stored login token, and hands them to the presenter made in
 * createPresenter. The presenter's result returns through OnTourismTouristCallBack, which closes
 * the screen on success. Failures reported through showError show a fixed toast.
 */
package com.elmedex.shengbei.tourism;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.tourism.model.TourismTouristModel;
import com.elmedex.shengbei.tourism.presenter.TourismTouristPersenter;
import com.elmedex.shengbei.tourism.presenter.TourismTouristPersenterlmpl;
import com.elmedex.shengbei.tourism.view.TourismTouristView;

import java.util.HashMap;

public class TourismTouristActivity extends SuperBaseLceActivity<View,TourismTouristModel,TourismTouristView,TourismTouristPersenter> implements TourismTouristView{



    /**
     * Assigned only in createPresenter, so OnClick depends on that method having run before the
     * first click.
     */
    private TourismTouristPersenter mPersenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourismtourist);
        // Must follow setContentView, since ButterKnife looks the views up in the inflated layout
        // and attaches the OnClick listener there.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {

    }

    @BindView(R.id.TourismTourist_Add)
    TextView TourismTourist_Add;
    @BindView(R.id.TourismTourist_Name)
    EditText TourismTourist_Name;
    @BindView(R.id.TourismTourist_ProveNum)
    EditText TourismTourist_ProveNum;
    @BindView(R.id.TourismTourist_Prove)
    TextView TourismTourist_Prove;

    @Override
    public TourismTouristPersenter createPresenter() {
        mPersenter = new TourismTouristPersenterlmpl(this);

        return mPersenter;
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        Toast.makeText(getApplicationContext(),"添加失败",Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(TourismTouristModel object) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void OnTourismTouristCallBack(TourismTouristModel model) {
        // A code of 1 ends the activity and still shows the server message; any other code shows
        // the message and leaves the form open for another try.
        if (model.code == 1){
            finish();
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.TourismTourist_Add)
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.TourismTourist_Add:
                // The credential type is read from a TextView, while the name and number come from
                // EditText fields the user types into.
                HashMap<String, String> map = new HashMap<>();
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(TourismTouristActivity.this
                        .getApplicationContext());
                // The token is read from default shared preferences under the key Token and sent
                // with the request under the key token.
                String token = preferences.getString("Token", "");
                map.put("token",token);
                map.put("name",TourismTourist_Name.getText().toString());
                map.put("credentials",TourismTourist_Prove.getText().toString());
                map.put("credit_no",TourismTourist_ProveNum.getText().toString());

                mPersenter.getTourismTouristData(map);
                break;

            default:
                break;
        }
    }
}
