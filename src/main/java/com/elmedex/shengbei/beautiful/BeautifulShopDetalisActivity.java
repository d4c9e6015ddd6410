/*
 * Shows one beauty shop's details for a shop id passed in the launching intent. loadData builds a
 * request map from the stored token, ShopID and the current coordinates and hands it to the
 * presenter. OnBeautifulShopDetalisCallBack then fills the image pager, text fields, project list,
 * favourite icon and technician list, and keeps the location, phone number and model for later
 * taps. A favourite tap sends a second request, and its reply in OnStoreCollectionCallBack flips
 * the icon. In both callbacks result code 1 means success; in the detail callback code 2 opens the
 * login screen, and any other failure shows the returned message.
 */
package com.elmedex.shengbei.beautiful;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.GoodsDetailsPageAdpater;
import com.elmedex.shengbei.activity.model.GoodsStoreCollectionModel;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.beautiful.adpater.BeautifulShopDetalisProjectAdpater;
import com.elmedex.shengbei.beautiful.adpater.BeautifulShopDetalisTechnicianListAdpater;
import com.elmedex.shengbei.beautiful.model.BeautifulShopDetalisModel;
import com.elmedex.shengbei.beautiful.persenter.BeautifulShopDetalisPersenter;
import com.elmedex.shengbei.beautiful.persenter.BeautifulShopDetalisPersenterlmpl;
import com.elmedex.shengbei.beautiful.view.BeautifulShopDetalisView;
import com.elmedex.shengbei.config.Api;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.school.fragment.SchoolAddressFragment;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.widget.MyListView;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BeautifulShopDetalisActivity extends SuperBaseLceActivity<View, BeautifulShopDetalisModel, BeautifulShopDetalisView, BeautifulShopDetalisPersenter> implements BeautifulShopDetalisView {
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.BeautifulShopDetalis_Like)
    ImageView BeautifulShopDetalis_Like;
    @BindView(R.id.BeautifulShopDetalis_Address)
    TextView BeautifulShopDetalis_Address;
    @BindView(R.id.BeautifulShopDetalis_OpenTime)
    TextView BeautifulShopDetalis_OpenTime;
    @BindView(R.id.BeautifulShopDetalis_Consumption)
    TextView BeautifulShopDetalis_Consumption;
    @BindView(R.id.BeautifulShopDetalis_Title)
    TextView BeautifulShopDetalis_Title;
    @BindView(R.id.BeautifulShopDetalis_ImageView)
    ViewPager BeautifulShopDetalis_ImageView;
    @BindView(R.id.BeautifulShopDetalis_ShopName)
    TextView BeautifulShopDetalis_ShopName;
    @BindView(R.id.BeautifulShopDetalisProjectList)
    MyListView BeautifulShopDetalisProjectList;
    @BindView(R.id.BeautifulShopDetalisTechnicianList)
    RecyclerView BeautifulShopDetalisTechnicianList;


    /**
     * Set by createPresenter; loadData and the favourite click both go through it, so it must
     * exist before either runs.
     */
    private BeautifulShopDetalisPersenter mPersenter;
    /**
     * Created only on a successful detail load; LookOther returns early while it is null.
     */
    BeautifulShopDetalisProjectAdpater Projectadpater;
    /**
     * Screen width in pixels, read again on each successful load and used to size the image pager.
     */
    private int width;
    private int heigth;
    /**
     * Taken from the "ShopID" intent extra in initInject; sent as store_id when loading and as
     * shop_id when toggling the favourite.
     */
    private String ShopID;
    private String PhoneNum;
    private String location;
    /**
     * Mirrors the favourite icon: set from is_collected on load and flipped locally in
     * OnStoreCollectionCallBack when the server answers with code 1.
     */
    private boolean IsCollcetion = false;
    /**
     * Kept so LookOther can read the full project count after a load.
     */
    BeautifulShopDetalisModel Model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beautifulshopdetalis);
        ButterKnife.bind(this);


    }

    @Override
    protected void initInject() {
        // loadData puts this value into the request as is, so it must be read before the first
        // load.
        ShopID = getIntent().getStringExtra("ShopID");
    }

    @Override
    public BeautifulShopDetalisPersenter createPresenter() {
        return mPersenter = new BeautifulShopDetalisPersenterlmpl(this);
    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(BeautifulShopDetalisModel beautifulShopDetalisModel) {

    }

    @Override
    public void loadData(boolean isRefresh) {

        HashMap<String, String> map = new HashMap<>();
        // A token that was never stored comes back as an empty string, and the request is still
        // sent.
        String token = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", "");
        map.put("token", token);
        map.put("store_id", ShopID);
        // Longitude comes first, joined by a comma, e.g. 113.2 and 23.1 give "113.2,23.1".
        map.put("user_locattion", Api.Longitude + "," + Api.Latitude);
        mPersenter.getBeautifulShopDetalisData(map);

    }

    @Override
    public void OnBeautifulShopDetalisCallBack(BeautifulShopDetalisModel model) {
        if (model.code == 1) {
            loadingView.setVisibility(View.GONE);
            // Model, location and PhoneNum are kept only after code 1, so taps before a successful
            // load see them unset.
            Model = model;
            location = model.data.location;
            PhoneNum = model.data.phone;
            // The display width read here drives the pager size below.
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            width = wm.getDefaultDisplay().getWidth();
            heigth = wm.getDefaultDisplay().getHeight();
            List<ImageView> imageList = new ArrayList<ImageView>();
            // One center-cropped ImageView per image entry, its path appended to a fixed base
            // address; an empty image list leaves the pager with no pages.
            for (int i = 0; i < model.data.image.size(); i++) {
                ImageView imageView1 = new ImageView(getApplicationContext());
                imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().displayImage("https://oss.example/" + model.data.image.get(i).image, imageView1, ImageOptions.options());
                imageList.add(imageView1);
            }
            // The cast requires the pager's parent to be a LinearLayout.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) BeautifulShopDetalis_ImageView.getLayoutParams();
            // The pager keeps a 3:2 ratio to the screen width, e.g. width 1080 gives 1080 * 2 / 3
            // = 720; integer division drops any remainder.
            linearParams.height = width * 2 / 3;
            linearParams.width = width;
            BeautifulShopDetalis_ImageView.setLayoutParams(linearParams);
            GoodsDetailsPageAdpater adpater = new GoodsDetailsPageAdpater(imageList, getApplicationContext());
            BeautifulShopDetalis_ImageView.setAdapter(adpater);
            BeautifulShopDetalis_ShopName.setText(model.data.name);
            BeautifulShopDetalis_Title.setText(model.data.name);
            BeautifulShopDetalis_OpenTime.setText("营业时间:" + model.data.opentime);
            BeautifulShopDetalis_Address.setText(model.data.address);
            BeautifulShopDetalis_Consumption.setText("人均:￥" + model.data.per_expense);
            // The adapter gets the full project list; how many rows it shows is switched later by
            // LookOther.
            Projectadpater = new BeautifulShopDetalisProjectAdpater(model.data.project,getApplicationContext());
            BeautifulShopDetalisProjectList.setAdapter(Projectadpater);

            /**
             * 判断是否收藏
             * 0 未收藏
             * 其他 已收藏
             */
            if (model.data.is_collected.equals("0")) {
                IsCollcetion = false;
                BeautifulShopDetalis_Like.setBackgroundResource(R.drawable.productrating_gray);
            } else {
                IsCollcetion = true;
                BeautifulShopDetalis_Like.setBackgroundResource(R.drawable.productrating_fill);
            }
            // The technician strip is set up only when the employee list has entries; with none,
            // the RecyclerView gets no layout manager or adapter.
            if (model.data.employee.size() != 0) {
                LinearLayoutManager ms = new LinearLayoutManager(getApplicationContext());
                // Technicians scroll sideways in a single row.
                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                BeautifulShopDetalisTechnicianList.setLayoutManager(ms);
                BeautifulShopDetalisTechnicianList.addItemDecoration(new SpaceItemDecoration(10, 0));
                BeautifulShopDetalisTechnicianListAdpater technicianListAdpater = new BeautifulShopDetalisTechnicianListAdpater(getApplicationContext(), model.data.employee);
                BeautifulShopDetalisTechnicianList.setAdapter(technicianListAdpater);
            }


        } else if (model.code == 2) {
            // The login screen opens without finishing this activity, so going back returns here.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            // Any other code shows the server message and leaves the loading view in place.
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnStoreCollectionCallBack(GoodsStoreCollectionModel model) {
        // The icon flips from the local IsCollcetion value, not from any state in the reply; only
        // adding a favourite shows the "+1" toast.
        if (model.code == 1) {
            if (IsCollcetion) {
                IsCollcetion = false;
                BeautifulShopDetalis_Like.setBackgroundResource(R.drawable.productrating_gray);
            } else {
                IsCollcetion = true;
                BeautifulShopDetalis_Like.setBackgroundResource(R.drawable.productrating_fill);
                Toast.makeText(getApplicationContext(), "+1", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Layout的点击事件
     * @param view
     */
    @OnClick({R.id.BeautifulShopDetalis_Address, R.id.BeautifulShopDetalis_Share, R.id.BeautifulShopDetalis_Like, R.id.BeautifulShopDetalis_Phone})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.BeautifulShopDetalis_Address://店铺定位
                // location is "longitude,latitude": index 0 is passed as Longitude and index 1 as
                // Latitude. A tap does nothing until the detail callback has set location.
                if (location == null) break;
                String[] loc = location.split(",");
                Intent intent = new Intent(getApplicationContext(), SchoolAddressFragment.class);
                intent.putExtra("Latitude", loc[1]);
                intent.putExtra("Longitude", loc[0]);
                startActivity(intent);
                break;
            case R.id.BeautifulShopDetalis_Share://店铺分享
                break;
            case R.id.BeautifulShopDetalis_Like://店铺收藏
                // The request carries the token, ShopID as shop_id and a fixed type value of "40";
                // the icon changes only when OnStoreCollectionCallBack sees code 1.
                HashMap<String, String> map = new HashMap<>();
                String t = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", "");
                map.put("token", t);
                map.put("shop_id", ShopID);
                map.put("type", "40");
                mPersenter.getStoreCollectionData(map);
                break;
            case R.id.BeautifulShopDetalis_Phone://店铺电话
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent Phoneintent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + PhoneNum);
                Phoneintent.setData(data);
                startActivity(Phoneintent);
                break;
        }
    }

    @OnClick(R.id.BeautifulShopDetalisBack)
    public void Back(View view) {
        finish();
    }

    @OnClick(R.id.BeautifulShopDetalisProjectList_Other)
    public void LookOther(View view) {
        // Toggle: when the adapter reports 3 rows, expand to every project; otherwise collapse
        // back to 3. Projectadpater and Model exist only after a successful load, and before it
        // a tap does nothing.
        if (Projectadpater == null) return;
        if(Projectadpater.getCount()==3){
            Projectadpater.setItemNum(Model.data.project.size());
            Projectadpater.notifyDataSetChanged();
        }else{
            Projectadpater.setItemNum(3);
            Projectadpater.notifyDataSetChanged();
        }
    }
}
