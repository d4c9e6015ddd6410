/*
 * Shows the detail page for one beauty project, whose ID arrives as the "ProjectID" intent extra.
 * Each onResume calls loadData, which reads the stored "Token" preference and asks the presenter
 * for the project details and the first four comments. The presenter answers through the three
 * On...CallBack methods, which fill the views and keep the loaded model, shop ID, phone number and
 * collected flag in fields. OnClick then uses those fields to open the shop, dial, toggle the
 * collection, list comments or start payment, so these actions need a successful detail callback
 * to have run first.
 */
package com.elmedex.shengbei.beautiful;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.elmedex.shengbei.activity.PayActivity;
import com.elmedex.shengbei.activity.adpater.GoodsDetailsPageAdpater;
import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.beautiful.adpater.BeautifulDetalisTechnicianListAdpater;
import com.elmedex.shengbei.beautiful.model.BeautifulDetalisModel;
import com.elmedex.shengbei.beautiful.persenter.BeautifulDetalisPersenter;
import com.elmedex.shengbei.beautiful.persenter.BeautifulDetalisPersenterlmpl;
import com.elmedex.shengbei.beautiful.view.BeautifulDetalisView;
import com.elmedex.shengbei.tourism.TourismCommentActivity;
import com.elmedex.shengbei.tourism.adpater.TourismCommentAdpater;
import com.elmedex.shengbei.tourism.model.TourismCommentModel;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.widget.CircleImageView;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as both the activity and the presenter's view; the LCE hooks (showLoading, showContent,
 * showError, showEmpty, attachData) have empty bodies, so the loading overlay is hidden only by
 * the detail callback.
 */
public class BeautifulDetalisActivity extends SuperBaseLceActivity<View, BeautifulDetalisModel, BeautifulDetalisView, BeautifulDetalisPersenter> implements BeautifulDetalisView {
    @BindView(R.id.BeautifulDetalis_Pager)
    ViewPager BeautifulDetalis_Pager;
    @BindView(R.id.BeautifulDetalis_Name)
    TextView BeautifulDetalis_Name;
    @BindView(R.id.BeautifulDetalis_TopTitle)
    TextView BeautifulDetalis_TopTitle;
    @BindView(R.id.BeautifulDetalis_Score)
    TextView BeautifulDetalis_Score;
    @BindView(R.id.BeautifulDetalisShop_Head)
    CircleImageView BeautifulDetalisShop_Head;
    @BindView(R.id.BeautifulDetalisShop_Name)
    TextView BeautifulDetalisShop_Name;
    @BindView(R.id.BeautifulDetalisShop_Opentime)
    TextView BeautifulDetalisShop_Opentime;
    @BindView(R.id.BeautifulDetalisShop_Score)
    TextView BeautifulDetalisShop_Score;
    @BindView(R.id.BeautifulDetalisShop_Address)
    TextView BeautifulDetalisShop_Address;
    @BindView(R.id.BeautifulDetalis_Salas)
    TextView BeautifulDetalis_Salas;
    @BindView(R.id.BeautifulDetalisBeautician)
    RecyclerView BeautifulDetalisBeautician;
    @BindView(R.id.BeautifulDetalisDetalis)
    WebView BeautifulDetalisDetalis;
    @BindView(R.id.BeautifulDetalis_Price)
    TextView BeautifulDetalis_Price;
    @BindView(R.id.BeautifulDetalis_VIPPrice)
    TextView BeautifulDetalis_VIPPrice;
    @BindView(R.id.BeautifulDetalis_Comment)
    RecyclerView BeautifulDetalis_Comment;
    @BindView(R.id.BeautifulDetalis_Collection)
    ImageView BeautifulDetalis_Collection;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;

    /**
     * Filled in initInject from the default display; width later sizes the image pager as a
     * square.
     */
    int width;
    int heigth;
    /**
     * Re-read from the intent on every loadData and also sent as goods_id in the collection
     * request.
     */
    private String ProjectID;
    private String ShopID;
    private String PhoneNum;
    /**
     * Reset from the server's is_collected on each successful detail load and flipped locally by
     * the collection callback; it picks the gray or filled drawable.
     */
    private boolean IsCollected = false;
    private BeautifulDetalisPersenter mPersenter;
    /**
     * Stays null until the first detail response with code 1, which is what the click guards
     * check.
     */
    private BeautifulDetalisModel Model;
    /**
     * Created once in getInitView; the comment callback hands each new page of comments to it.
     */
    TourismCommentAdpater adpater;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beautifuldetalis);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it configures bound RecyclerViews that are
        // still null before binding.
        getInitView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the shop, comment or pay screens refreshes
        // details, collected state and the comment preview.
        loadData(true);
    }

    public void getInitView() {
        BeautifulDetalis_Comment.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(BeautifulDetalisActivity.this);
        BeautifulDetalis_Comment.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adpater = new TourismCommentAdpater(getApplicationContext());
        BeautifulDetalis_Comment.setAdapter(adpater);
        // The decoration is added once here, while the beautician layout manager and adapter are
        // set in the detail callback; adding the decoration there would stack another one on each
        // resume.
        BeautifulDetalisBeautician.addItemDecoration(new SpaceItemDecoration(10, 0));
    }

    @Override
    protected void initInject() {
        // Caches the display size; width must be set before the detail callback reads it to size
        // the pager.
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();//屏幕宽
        heigth = wm.getDefaultDisplay().getHeight();//屏幕高
    }

    @Override
    public BeautifulDetalisPersenter createPresenter() {
        // Also stores the presenter in mPersenter, because loadData and OnClick call it through
        // that field.
        return mPersenter = new BeautifulDetalisPersenterlmpl(this);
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
    public void attachData(BeautifulDetalisModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        ProjectID = getIntent().getStringExtra("ProjectID");
        HashMap<String, String> map = new HashMap<>();
        // Falls back to an empty string when no token is stored, and that empty token is still
        // sent.
        String Token = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", "");
        map.put("token", Token);
        map.put("project_id", ProjectID);
        mPersenter.getBeautifulDetalisData(map);
        HashMap<String, String> commnetmap = new HashMap<>();
        commnetmap.put("token", Token);
        // Asks for page 1 with four items as a short preview; the full list is opened from the
        // comment row in OnClick.
        commnetmap.put("page", "1");
        commnetmap.put("project_id", ProjectID);
        commnetmap.put("pagesize", "4");
        mPersenter.getBeautifulDetalisCommentData(commnetmap);
    }

    @Override
    public void OnBeautifulDetalisCallBack(BeautifulDetalisModel model) {
        // Code 1 means success; any other code only shows model.msg, leaving the views, loading
        // overlay and fields as they were.
        if (model.code == 1) {
            Model = model;
            loadingView.setVisibility(View.GONE);
            PhoneNum = model.data.store.phone;

            // Builds one ImageView per gallery entry, prefixing each image path with the image
            // host; an empty list gives an empty pager.
            List<ImageView> imageList = new ArrayList<>();
            for (int i = 0; i < model.data.image.size(); i++) {
                    ImageView imageView1 = new ImageView(getApplicationContext());
                    ImageLoader.getInstance().displayImage("https://images.example/" + model.data.image.get(i).image, imageView1, ImageOptions.options());
                    imageList.add(imageView1);
            }
            // The cast requires the pager's parent to be a LinearLayout; both sides are set to the
            // screen width, so a 1080 px wide screen gets a 1080 by 1080 pager.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) BeautifulDetalis_Pager.getLayoutParams(); //取ViewPager当前的布局参数
            linearParams.height = width;// 高设为屏幕宽
            linearParams.width = width;// 宽设为屏幕宽
            BeautifulDetalis_Pager.setLayoutParams(linearParams); //应用布局参数
            GoodsDetailsPageAdpater pageAdpater = new GoodsDetailsPageAdpater(imageList, getApplicationContext());
            BeautifulDetalis_Pager.setAdapter(pageAdpater);

            BeautifulDetalis_Name.setText(model.data.project_name);
            BeautifulDetalis_TopTitle.setText(model.data.project_name);
            ImageLoader.getInstance().displayImage("https://images.example/" + model.data.store.logo, BeautifulDetalisShop_Head, ImageOptions.options());
            BeautifulDetalisShop_Name.setText(model.data.store.name);
            BeautifulDetalisShop_Opentime.setText("营业时间:" + model.data.store.opentime);
            BeautifulDetalisShop_Score.setText("评分:" + model.data.store.store_score);
            BeautifulDetalisShop_Address.setText(model.data.store.address);
            BeautifulDetalis_Salas.setText("售出:" + model.data.project_sales);
            // When employe is empty the technician list keeps whatever layout manager and adapter
            // it already had, which on the first load is none.
            if (model.data.employe.size() != 0) {
                LinearLayoutManager ms = new LinearLayoutManager(getApplicationContext());
                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                BeautifulDetalisBeautician.setLayoutManager(ms);
                BeautifulDetalisTechnicianListAdpater technicianListAdpater = new BeautifulDetalisTechnicianListAdpater(getApplicationContext(), model.data.employe);
                BeautifulDetalisBeautician.setAdapter(technicianListAdpater);
            }

            // TEXT_AUTOSIZING exists only from API 19 (KitKat), so older devices use NORMAL
            // layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                BeautifulDetalisDetalis.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } else {
                BeautifulDetalisDetalis.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            // The server's HTML fragment is wrapped by getHtmlData so it gets a mobile viewport
            // and image sizing before loading.
            BeautifulDetalisDetalis.loadDataWithBaseURL("about:blank", getHtmlData(model.data.content), "text/html", "utf-8", null);
            BeautifulDetalis_Price.setText("￥" + model.data.project_price);
            BeautifulDetalis_VIPPrice.setText("vip:￥" + model.data.vip_price);
            ShopID = model.data.store.store_id;
            // Only the string "0" counts as not collected; any other value shows the filled icon.
            if (model.data.is_collected.equals("0")) {
                IsCollected = false;
                BeautifulDetalis_Collection.setBackgroundResource(R.drawable.productrating_gray);
            } else {
                IsCollected = true;
                BeautifulDetalis_Collection.setBackgroundResource(R.drawable.productrating_fill);
            }
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnBeautifulDetalisCommentDataCallBack(TourismCommentModel model) {
        if (model.code == 1) {
            adpater.getRefresh(model.data.data);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnBeautifulDetalisCollectionCallBack(GoodsCollectModel model) {
        if (model.code == 1) {
            // On success the flag is flipped locally rather than read back from the server, and
            // the "+1" toast appears only when adding.
            if (IsCollected) {
                IsCollected = false;
                BeautifulDetalis_Collection.setBackgroundResource(R.drawable.productrating_gray);
            } else {
                IsCollected = true;
                BeautifulDetalis_Collection.setBackgroundResource(R.drawable.productrating_fill);
                Toast.makeText(getApplicationContext(), "+1", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.BeautifulDetalisBack, R.id.BeautifulDetalisShop_GoToShop, R.id.BeautifulDetalis_Sub, R.id.BeautifulDetalisShop_Phone, R.id.BeautifulDetalis_CommentRele, R.id.BeautifulDetalis_Collection})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.BeautifulDetalisBack:
                finish();
                break;
            // Finishes after starting the shop page, so going back from the shop does not return
            // to this screen.
            case R.id.BeautifulDetalisShop_GoToShop:
                Intent intent = new Intent(getApplicationContext(), BeautifulShopDetalisActivity.class);
                intent.putExtra("ShopID", ShopID);
                startActivity(intent);
                finish();
                break;
            case R.id.BeautifulDetalisShop_Phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent Phoneintent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + PhoneNum);
                Phoneintent.setData(data);
                startActivity(Phoneintent);
                break;
            case R.id.BeautifulDetalis_Collection:
                HashMap<String, String> map = new HashMap<>();
                String Token = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token","");
                map.put("token", Token);
                // The same request is sent whether or not the project is already collected; the
                // response handler decides which way IsCollected flips.
                map.put("type", "20");
                map.put("goods_id", ProjectID);
                mPersenter.getBeautifulDetalisCollectionData(map);
                break;
            //评论列表
            case R.id.BeautifulDetalis_CommentRele:
                // Model is set only by a successful detail load, so this button and the pay button
                // do nothing until that load has succeeded.
                if (Model == null) break;
                Intent commentIntent = new Intent(getApplicationContext(), TourismCommentActivity.class);
                commentIntent.putExtra("ProjectID", Model.data.project_id);
                startActivity(commentIntent);
                break;
            case R.id.BeautifulDetalis_Sub:
                if (Model == null) break;
                Intent Payintent = new Intent(getApplicationContext(), PayActivity.class);
                Payintent.putExtra("OrderID", "");
                Payintent.putExtra("Type", "BeautifulOrder");
                Payintent.putExtra("ProjectID", Model.data.project_id);
                // Only a stored VIP value of "0" uses the regular price; any other value,
                // including the empty default when none is stored, sends vip_price.
                if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                    Payintent.putExtra("OrdrePrice", Model.data.project_price);
                }else {
                    Payintent.putExtra("OrdrePrice", Model.data.vip_price);
                }
                startActivity(Payintent);
                break;
        }
    }

    private String getHtmlData(String bodyHTML) {
        // Sets a device-width viewport with zoom off and caps images at 100% width with auto
        // height, so a 2000 px image in the content shrinks to the WebView's width.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
