/*
 * Lets the user correct or remove one tourist entry. The entry's id, name and card number arrive
 * as intent extras and are copied into two edit fields. A confirm or delete tap sends a request to
 * the presenter, and a successful reply to either closes the screen.
 */
package com.elmedex.shengbei.tourism;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.tourism.model.TourismAddressDeleteModel;
import com.elmedex.shengbei.tourism.model.TourismAddressEditModel;
import com.elmedex.shengbei.tourism.presenter.TourismAddressEditPersenter;
import com.elmedex.shengbei.tourism.presenter.TourismAddressEditPersenterlmpl;
import com.elmedex.shengbei.tourism.view.TourismAddressEditView;

import java.util.HashMap;

public class TourismAddressEditActivity extends SuperBaseLceActivity<View,TourismAddressEditModel,TourismAddressEditView,TourismAddressEditPersenter> implements TourismAddressEditView {
    @BindView(R.id.TourismTouristEdit_Name)
    EditText TourismTouristEdit_Name;
    @BindView(R.id.TourismTouristEdit_ProveNum)
    EditText TourismTouristEdit_ProveNum;

    /**
     * Values from the launching intent; ID is the tourist_id sent with both requests, while Name
     * and CardNo only prefill the fields.
     */
    private String Name;
    private String CardNo;
    private String ID;
    private TourismAddressEditPersenter mPersenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourismaddressedit);
        ButterKnife.bind(this);
        getInitView();
    }

    @Override
    protected void initInject() {
        ID = getIntent().getStringExtra("ID");
        Name = getIntent().getStringExtra("Name");
        CardNo = getIntent().getStringExtra("CardNo");
    }

    /**
     * Relies on initInject having filled Name and CardNo; if they are null, the fields are simply
     * left empty.
     */
    public void getInitView(){
        TourismTouristEdit_Name.setText(Name);
        TourismTouristEdit_ProveNum.setText(CardNo);
    }

    @Override
    public TourismAddressEditPersenter createPresenter() {
        return  mPersenter=new TourismAddressEditPersenterlmpl(this);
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
    public void attachData(TourismAddressEditModel data) {

    }

    /**
     * Nothing is loaded here; the screen works only from the extras it was started with.
     */
    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void OnTourismAddressEditCallBack(TourismAddressEditModel model) {
        // A successful save closes the screen; code 2 opens login while this screen stays open
        // underneath, and other codes show model.msg.
        if (model.code==1){
            finish();
        }else if (model.code==2){
            Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnTourismAddressDeleteCallBack(TourismAddressDeleteModel model) {
        // Delete replies are handled the same way as edit replies, so success closes the screen.
        if (model.code==1){
            finish();
        }else if (model.code==2){
            Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Back closes without saving; the other two buttons only send a request and wait for the
     * presenter's callback to close the screen.
     */
    @OnClick({R.id.TourismTouristEdit_Back,R.id.TourismTouristEdit_True,R.id.TourismTouristEdit_Delete})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.TourismTouristEdit_Back:
                finish();
                break;
            case R.id.TourismTouristEdit_True:
                // Edits send whatever the fields hold at tap time, with the credential type fixed
                // to idcard; empty fields are sent as empty strings.
                HashMap<String,String> map=new HashMap<>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                map.put("tourist_id",ID);
                map.put("name",TourismTouristEdit_Name.getText().toString());
                map.put("credentials","idcard");
                map.put("credit_no",TourismTouristEdit_ProveNum.getText().toString());
                mPersenter.getTourismAddressEditData(map);
                break;
            case R.id.TourismTouristEdit_Delete:
                // Deletion needs only the token and the tourist id; the edited text is ignored.
                HashMap<String,String> deletemap=new HashMap<>();
                deletemap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                deletemap.put("tourist_id",ID);
                mPersenter.getTourismAddressDeleteData(deletemap);
                break;
        }
    }
}
