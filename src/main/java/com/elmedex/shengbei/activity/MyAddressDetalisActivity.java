/*
 * Shows one saved address read-only, using only values passed in the launching Intent's extras.
 * onCreate copies name, phone, province, city, area and details into fields, writes them into four
 * bound text views, and joins the three region parts into one line with spaces. No request is made
 * here: loadData and the loading, content, error and empty hooks are empty, and the presenter from
 * createPresenter is only stored. The back view finishes the activity.
 */
package com.elmedex.shengbei.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.MyAddressDetalisModel;
import com.elmedex.shengbei.activity.persenter.MyAddressDetalisPersenter;
import com.elmedex.shengbei.activity.persenter.MyAddressDetalisPersenterlmpl;
import com.elmedex.shengbei.activity.view.MyAddressDetalisView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;

public class MyAddressDetalisActivity extends SuperBaseLceActivity<View, MyAddressDetalisModel, MyAddressDetalisView, MyAddressDetalisPersenter>
        implements MyAddressDetalisView {
    private MyAddressDetalisPersenter mPersenter;
    @BindView(R.id.MyAddressDetalisName)
    TextView MyAddressDetalisName;
    @BindView(R.id.MyAddressDetalisPhone)
    TextView MyAddressDetalisPhone;
    @BindView(R.id.MyAddressDetalisAddress)
    TextView MyAddressDetalisAddress;
    @BindView(R.id.MyAddressDetalisAddressDetalis)
    TextView MyAddressDetalisAddressDetalis;
    /**
     * Copies of the Intent extras; each one is null when its extra was not supplied.
     */
    private String Name;
    private String Phone;
    private String Details;
    private String AddressID;
    private String Province;
    private String City;
    private String Area;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaddressdetalis);
        ButterKnife.bind(this);
        Name = getIntent().getStringExtra("Name");
        Phone = getIntent().getStringExtra("Phone");
        Details = getIntent().getStringExtra("Details");
        AddressID = getIntent().getStringExtra("AddressID");
        Province = getIntent().getStringExtra("Province");
        City = getIntent().getStringExtra("City");
        Area = getIntent().getStringExtra("Area");
        // setText runs after ButterKnife.bind has filled these text-view fields.
        MyAddressDetalisName.setText(Name);
        MyAddressDetalisPhone.setText(Phone);
        // Example: province "A", city "B" and area "C" produce the line "A B C".
        MyAddressDetalisAddress.setText(Province+" "+City+" "+Area);
        MyAddressDetalisAddressDetalis.setText(Details);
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
    public void attachData(MyAddressDetalisModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected void initInject() {

    }

    @Override
    public MyAddressDetalisPersenter createPresenter() {
        // The presenter is both stored in mPersenter and returned to the caller.
        mPersenter = new MyAddressDetalisPersenterlmpl(this);
        return mPersenter;
    }

    /**
     * Butter Knife routes clicks on the back view here through the matching binding class.
     */
    @OnClick(R.id.MyAddressDetalisBack)
    public void Back() {
        finish();
    }
}
