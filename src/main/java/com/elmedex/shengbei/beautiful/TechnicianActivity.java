/*
 * Shows one technician's profile, shop summary and project list. loadData reads the "Employee_ID"
 * intent extra, builds a request map with the stored token and hands it to the presenter.
 * OnTechnicianCallBack then hides the loading view and fills the header, description, shop fields
 * and a vertical project list. Result code 2 opens the login screen, and other failure codes show
 * the returned message.
 */
package com.elmedex.shengbei.beautiful;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.beautiful.adpater.TechnicianListAdpater;
import com.elmedex.shengbei.beautiful.model.TechnicianModel;
import com.elmedex.shengbei.beautiful.persenter.TechnicianPersenter;
import com.elmedex.shengbei.beautiful.persenter.TechnicianPersenterlmpl;
import com.elmedex.shengbei.beautiful.view.TechnicianView;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.widget.CircleImageView;

import java.util.HashMap;

public class TechnicianActivity extends SuperBaseLceActivity<View, TechnicianModel, TechnicianView, TechnicianPersenter> implements TechnicianView {

    @BindView(R.id.TechnicianTitle)
    TextView TechnicianTitle;
    @BindView(R.id.TechnicianHead)
    CircleImageView TechnicianHead;
    @BindView(R.id.TechnicianName)
    TextView TechnicianName;
    @BindView(R.id.TechnicianPosition)
    TextView TechnicianPosition;
    @BindView(R.id.TechnicianJobYeas)
    TextView TechnicianJobYeas;
    @BindView(R.id.TechnicianDescribe)
    TextView TechnicianDescribe;
    @BindView(R.id.TechnicianShopName)
    TextView TechnicianShopName;
    @BindView(R.id.TechnicianConsumptionNum)
    TextView TechnicianConsumptionNum;
    @BindView(R.id.TechnicianAddress)
    TextView TechnicianAddress;
    @BindView(R.id.TechnicianList)
    RecyclerView TechnicianList;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;

    /**
     * Set by createPresenter and used by loadData, which needs it to exist before the first load.
     */
    private TechnicianPersenter mPersenter;

    /**
     * Read from the intent on every loadData call, not in initInject, which stays empty.
     */
    private String Employee_ID;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.technician);
        ButterKnife.bind(this);
        TechnicianList.setNestedScrollingEnabled(false); // 禁止嵌套滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The orientation below is set on the same manager after it is attached and still takes
        // effect, so the project list stacks vertically.
        TechnicianList.setLayoutManager(layoutManager);
        //设置竖直方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


    }

    @Override
    protected void initInject() {

    }

    @Override
    public TechnicianPersenter createPresenter() {
        return mPersenter = new TechnicianPersenterlmpl(this);
    }


    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(TechnicianModel model) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Employee_ID =getIntent().getStringExtra("Employee_ID");
        HashMap<String, String> map = new HashMap<>();
        // A missing token is sent as an empty string rather than stopping the request.
        String t = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", "");
        map.put("token", t);
        // A missing extra leaves Employee_ID null, and HashMap stores that null as the value.
        map.put("employee_id", Employee_ID);
        mPersenter.getTechnicianData(map);

    }

    @Override
    public void OnTechnicianCallBack(TechnicianModel model) {
        if (model.code == 1) {
            // The loading view is hidden only on success; for other codes it stays over the
            // content.
            loadingView.setVisibility(View.GONE);
            TechnicianTitle.setText(model.data.employee_name);
            // The head image path is appended to a fixed base address and loaded asynchronously
            // into the circular view.
            ImageLoader.getInstance().displayImage("https://oss.example/" + model.data.image, TechnicianHead, ImageOptions.options());
            TechnicianName.setText(model.data.employee_name);
            TechnicianPosition.setText(model.data.title);
            TechnicianJobYeas.setText(model.data.years);
            TechnicianDescribe.setText(model.data.introduction);
            TechnicianShopName.setText(model.data.store.name);
            // The shop's per-person spend is shown after a fixed price label; the shop fields come
            // from the nested store object in the reply.
            TechnicianConsumptionNum.setText("人均:￥"+model.data.store.per_expense);
            TechnicianAddress.setText(model.data.store.address);
            // Each successful reply builds a new adapter over the projects list, replacing any
            // earlier one.
            TechnicianListAdpater adpater = new TechnicianListAdpater(getApplicationContext(),model.data.projects);
            TechnicianList.setAdapter(adpater);
        }else if (model.code == 2) {
            // Login is started on top of this screen, which stays in the back stack.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(2131297279)
    public void OnBack(View view){
        // Closes this screen when the bound back view is clicked.
        finish();
    }

}
