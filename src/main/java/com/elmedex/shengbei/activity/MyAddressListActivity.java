/*
 * Lists the user's saved addresses and lets them add one, or delete one through a confirmation
 * dialog. The list is reloaded after each change. onResume calls loadData every time the screen
 * comes to the front, so the list is requested again after returning from AddAddressActivity.
 * loadData sends the stored token through the presenter that createPresenter keeps.
 * getAddressListCallBack switches between the list and the no-data view and installs a fresh
 * adapter whose delete callback opens getDialog for that row's address_id. Confirming asks the
 * presenter to delete, and AddressDeleteCallBack dismisses the dialog and reloads on success.
 */
package com.elmedex.shengbei.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.MyAddressListAdpater;
import com.elmedex.shengbei.activity.model.AddressDeleteModel;
import com.elmedex.shengbei.activity.model.AddressListmodel;
import com.elmedex.shengbei.activity.persenter.AddressListPresenter;
import com.elmedex.shengbei.activity.persenter.AddressListPresenterlmpl;
import com.elmedex.shengbei.activity.view.AddressListView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;

import java.util.HashMap;

public class MyAddressListActivity extends SuperBaseLceActivity<View, AddressListmodel, AddressListView, AddressListPresenter>
        implements AddressListView {
    /**
     * Set in createPresenter and used by loadData and the dialog's confirm button.
     */
    private AddressListPresenter mPersenter;
    @BindView(R.id.MyAddressList)
    RecyclerView MyAddressList;
    @BindView(R.id.MyAddressListNoData)
    RelativeLayout MyAddressListNoData;
    /**
     * The most recent delete dialog; each getDialog call replaces it, and AddressDeleteCallBack
     * dismisses whichever one is stored.
     */
    private Dialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaddresslist);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        MyAddressList.setLayoutManager(layoutManager);
        // VERTICAL is a static constant read through the instance; vertical is also
        // LinearLayoutManager's default orientation.
        layoutManager.setOrientation(layoutManager.VERTICAL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the list on first show and again on every
        // return to this screen.
        loadData(true);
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
    public void attachData(AddressListmodel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        HashMap<String, String> map = new HashMap<>();
        // The token falls back to an empty string when no Token preference is stored.
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        mPersenter.getAddressList(map);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public AddressListPresenter createPresenter() {
        mPersenter = new AddressListPresenterlmpl(this);
        return mPersenter;
    }

    @OnClick(R.id.MyAddressListBack)
    public void Back() {
        finish();
    }

    @OnClick(R.id.MyAddressListAdd)
    public void AddAddress() {
        Intent intent = new Intent(getApplicationContext(), AddAddressActivity.class);
        startActivity(intent);
    }

    @Override
    public void getAddressListCallBack(AddressListmodel model) {
        // Any code other than 1 only shows msg as a toast; the views keep their previous state.
        if (model.code == 1) {
            // The size is read directly, so data and data.list must both be present whenever code
            // is 1. An empty list swaps in the no-data view.
            if (model.data.list.size() == 0) {
                MyAddressList.setVisibility(View.GONE);
                MyAddressListNoData.setVisibility(View.VISIBLE);
            } else {
                MyAddressList.setVisibility(View.VISIBLE);
                MyAddressListNoData.setVisibility(View.GONE);
                // A new adapter per response replaces the previous one, and its delete listener
                // reads from this same response's list.
                MyAddressListAdpater adpater = new MyAddressListAdpater(model.data.list, getApplicationContext());
                MyAddressList.setAdapter(adpater);
                adpater.setItemClickListener(new MyAddressListAdpater.OnDeleteClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes this response's list; for example, position 2 opens the
                        // dialog for the third address shown.
                        getDialog(model.data.list.get(position).address_id);

                    }
                });
            }

        } else {

            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void AddressDeleteCallBack(AddressDeleteModel model) {
        // On success, the stored dialog is closed and the list is requested again so the deleted
        // row goes away. On failure, the dialog stays open and only the message appears.
        if (model.code == 1) {
            Toast.makeText(getApplicationContext(), model.msg,Toast.LENGTH_LONG).show();
            if (dialog != null) {
                dialog.dismiss();
            }
            loadData(true);
        } else {
            Toast.makeText(getApplicationContext(), model.msg,Toast.LENGTH_LONG).show();
        }
    }

    public void getDialog(final String address_id) {
        // The addressdelete layout must contain both button ids looked up below, because they are
        // dereferenced right away.
        dialog = new Dialog(MyAddressListActivity.this, R.style.dialog);
        dialog.setContentView(R.layout.addressdelete);//这里的xml是弹窗的布局文件
        dialog.getWindow().setGravity(Gravity.CENTER);

        TextView AddressdeleteTrue = (TextView) dialog.findViewById(R.id.AddressdeleteTrue);
        // Confirm only sends the delete request; the dialog is dismissed later by
        // AddressDeleteCallBack, and only when the result code is 1.
        AddressdeleteTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                // address_id is captured from the row that opened this dialog.
                map.put("address_id", address_id);
                mPersenter.getAddressDelete(map);
            }
        });
        TextView Addressdelete_Canle = (TextView) dialog.findViewById(R.id.Addressdelete_Canle);
        // Cancel closes the dialog stored in the field without sending any request.
        Addressdelete_Canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });


        dialog.show();//显示弹窗
    }
}
