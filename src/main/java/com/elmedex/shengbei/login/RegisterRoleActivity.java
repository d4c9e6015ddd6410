/*
 * Shows the groups returned by the server so the user can pick one, then passes the chosen group
 * id to the register screen. loadData asks the presenter with an empty map. onRegisterRoleCallBack
 * fills the list and records the id of each tapped row. Next opens RegisterActivity with that id
 * under "GroupID" and closes this screen.
 */
package com.elmedex.shengbei.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;

import java.util.HashMap;

public class RegisterRoleActivity extends SuperBaseLceActivity<View, RegisterRoleModel, RegisterRoleView, RegisterRolePersenter> implements RegisterRoleView {
    @BindView(R.id.RegisterRoleList)
    ListView RegisterRoleList;
    @BindView(R.id.RegisterRoleNext)
    TextView RegisterRoleNext;//下一步
    private RegisterRolePersenter mPersenter;
    /**
     * Stays null until a row is tapped; Next passes whatever value it holds at that moment.
     */
    private String GroupID;//群组编号

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registerrole);
        ButterKnife.bind(this);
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
    public void attachData(RegisterRoleModel linkDomainModel) {
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        HashMap<String, String> map = new HashMap<>();
        // The request carries no parameters; the reply comes back in onRegisterRoleCallBack.
        mPersenter.getRegisterRole(map);
    }

    @Override
    public void onRegisterRoleCallBack(RegisterRoleModel data) {
        // data.data must be non-null; the adapter and the click handler below both index the same
        // group_list.
        RegisterRoleAdpater adpater = new RegisterRoleAdpater(data.data.group_list, getApplicationContext());
        RegisterRoleList.setAdapter(adpater);
        RegisterRoleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row is highlighted and its id taken from the same index i, so the selection
                // and GroupID match.
                adpater.setClickPosition(i);
                GroupID = data.data.group_list.get(i).id;
            }
        });
    }

    @Override
    protected void initInject() {
    }

    @Override
    public RegisterRolePersenter createPresenter() {
        // Also kept in mPersenter because loadData calls the presenter through that field.
        return mPersenter = new RegisterRolePersenterlmpl(this);
    }

    @OnClick({R.id.RegisterRoleNext})
    public void OnNextClick() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("GroupID", GroupID);
        startActivity(intent);
        // Finishing after the start means pressing back on the register screen skips this screen.
        finish();
    }

    @OnClick({R.id.RegisterRoleBack})
    public void getOnClick() {
        finish();
    }
}
