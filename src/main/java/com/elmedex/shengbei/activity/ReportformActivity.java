/*
 * Asks the presenter for the profit report using only the stored token, then fills seven text
 * views from the reply in OnReportformCallBack. A reply with code 1 fills the views, code 2 opens
 * login, and any other code shows the server message. Clicks on the back, withdrawal record and
 * settlement detail views go through OnClick, which switches on the view id.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.ReportformModel;
import com.elmedex.shengbei.activity.persenter.ReportformPersenter;
import com.elmedex.shengbei.activity.persenter.ReportformPersenterlmpl;
import com.elmedex.shengbei.activity.view.ReportformView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;

import java.util.HashMap;

/**
 * Profit report: balance, profits and fan figures. Its two links open the withdrawal record and the
 * order settlement details.
 */
public class ReportformActivity extends SuperBaseLceActivity<View, ReportformModel, ReportformView, ReportformPersenter> implements ReportformView {

    @BindView(R.id.Reportform_Balance)
    TextView Reportform_Balance;
    @BindView(R.id.Reportform_Curmonth_Profit)
    TextView Reportform_Curmonth_Profit;
    @BindView(R.id.Reportform_Total_Profit)
    TextView Reportform_Total_Profit;
    @BindView(R.id.Reportform_TodayAddFans)
    TextView Reportform_TodayAddFans;
    @BindView(R.id.Reportform_TodayFansProfit)
    TextView Reportform_TodayFansProfit;
    @BindView(R.id.Reportform_YesterdayAddFans)
    TextView Reportform_YesterdayAddFans;
    @BindView(R.id.Reportform_YesterdayFansProfit)
    TextView Reportform_YesterdayFansProfit;

    /**
     * Assigned in createPresenter. loadData dereferences it, so createPresenter must run before
     * loadData.
     */
    private ReportformPersenter mPersenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reportform);
        // Must run before OnReportformCallBack, which writes to the bound text views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public ReportformPersenter createPresenter() {
        return mPersenter = new ReportformPersenterlmpl(this);
    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(ReportformModel data) {

    }

    /**
     * The only request this screen makes. The showLoading, showContent, showError and showEmpty
     * hooks do nothing, so no loading or error state is shown while it runs.
     */
    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        // Reads the token from the same default preferences used by the other screens.
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        mPersenter.getReportformData(map);
    }

    @Override
    public void OnReportformCallBack(ReportformModel model) {
        if (model.code == 1) {
            // With code 1, model.data must be non-null, because each of these seven lines
            // dereferences it.
            Reportform_Balance.setText(model.data.balance);
            Reportform_Curmonth_Profit.setText(model.data.curmonth_profit);
            Reportform_Total_Profit.setText(model.data.total_profit);
            Reportform_TodayAddFans.setText(model.data.today_increase_vipfans);
            Reportform_TodayFansProfit.setText(model.data.today_increase_fansprofit);
            Reportform_YesterdayAddFans.setText(model.data.yesterday_increase_vipfans);
            Reportform_YesterdayFansProfit.setText(model.data.yesterday_increase_fansprofit);
        } else if (model.code == 2) {
            // Starts login without finishing this screen, so returning from login lands back here.
            // The report is not requested again by this code.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            // Any code other than 1 or 2 only shows the message, and the views keep their earlier
            // text.
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.ReportformBack, R.id.Reportform_CashRecord, R.id.Reportform_OrderSettlementDetails})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ReportformBack:
                finish();
                break;
            case R.id.Reportform_CashRecord:
                // These target screens open on top of this one, so back returns to the report.
                Intent cashIntent = new Intent(getApplicationContext(), WithdrawalsRecordActivity.class);
                startActivity(cashIntent);
                break;
            case R.id.Reportform_OrderSettlementDetails:
                Intent orderIntent = new Intent(getApplicationContext(), OrderSettlementDetailsActivity.class);
                startActivity(orderIntent);
                break;
        }
    }
}
