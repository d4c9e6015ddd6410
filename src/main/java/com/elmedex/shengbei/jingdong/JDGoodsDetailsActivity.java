/*
 * Shows one product's detail screen. initInject takes the product ID and Type from the intent and
 * reads the display size. When the stored login flag is set, loadData sends them with the saved
 * token to the presenter; otherwise it opens LoginActivity. Results come back through the view
 * callbacks: OnJDGoodsDetailsCallBack fills the prices, the coupon row, an image pager with dot
 * indicators and a WebView with the description page. It also keeps the model so the buy and get
 * buttons can open its share_url. Click handling also sends collection and coupon requests and
 * opens sharing.
 */
package com.elmedex.shengbei.jingdong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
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
import com.elmedex.shengbei.activity.ShareActivity;
import com.elmedex.shengbei.activity.adpater.GoodsDetailsPageAdpater;
import com.elmedex.shengbei.activity.model.CollectionModel;
import com.elmedex.shengbei.activity.model.GetCouponModel;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.jingdong.model.JDGoodsDetailsModel;
import com.elmedex.shengbei.jingdong.persenter.JDGoodsDetailsPersenter;
import com.elmedex.shengbei.jingdong.persenter.JDGoodsDetailsPersenterlmpl;
import com.elmedex.shengbei.jingdong.view.JDGoodsDetailsView;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.ImageOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class JDGoodsDetailsActivity extends SuperBaseLceActivity<View, JDGoodsDetailsModel, JDGoodsDetailsView, JDGoodsDetailsPersenter> implements JDGoodsDetailsView {
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.Rl_clicklook)
    RelativeLayout Rl_clicklook;
    @BindView(R.id.ll_JDGoodsDetails_Cuopon)
    LinearLayout ll_JDGoodsDetails_Cuopon;
    @BindView(R.id.JDGoodsDetails_ViewPger)
    ViewPager JDGoodsDetails_ViewPger;
    @BindView(R.id.JDGoodsDetails_Details)
    WebView JDGoodsDetails_Details;
    @BindView(R.id.JDGoodsDetails_sala)
    TextView JDGoodsDetails_sala;
    @BindView(R.id.JDGoodsDetails_Price)
    TextView JDGoodsDetails_Price;
    @BindView(R.id.JDGoodsDetails_MatchPrice)
    TextView JDGoodsDetails_MatchPrice;
    @BindView(R.id.JDGoodsDetails_SalesNumber)
    TextView JDGoodsDetails_SalesNumber;
    @BindView(R.id.JDGoodsDetails_Name)
    TextView JDGoodsDetails_Name;
    @BindView(R.id.JDGoodsDetails_CuoponPrice)
    TextView JDGoodsDetails_CuoponPrice;
    @BindView(R.id.JDGoodsDetails_CuoponTime)
    TextView JDGoodsDetails_CuoponTime;
    @BindView(R.id.JDGoodsDetails_CollectionImage)
    ImageView JDGoodsDetails_CollectionImage;
    /**
     * Set as a side effect of createPresenter; every request from clicks and loadData goes through
     * it.
     */
    private JDGoodsDetailsPersenter mPersenter;
    private String ID;
    /**
     * The default is replaced by the intent extra in initInject, and the value is sent as the type
     * parameter of each request.
     */
    private String Type = "1";
    /**
     * Screen width in pixels from initInject; getInitView uses it for both sides of the image
     * pager.
     */
    int width;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    /**
     * Last successful details response; stays null until a code 1 result arrives, which gates the
     * jump to share_url.
     */
    private JDGoodsDetailsModel mModel;
    /**
     * Number of pager images, which is also the number of indicator dots setInidcateBG creates.
     */
    private int mCount;
    /**
     * Index of the enabled indicator dot, kept in step with the selected pager page.
     */
    private int mCurrentIndex = 0;
    int heigth;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jdgoodsdetails);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, since it needs the bound pager view.
        getInitView();
    }

    public void getInitView() {
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) JDGoodsDetails_ViewPger.getLayoutParams(); //取控件当前的布局参数
        // Height and width both take the value stored in width, so with a 1080 px screen width the
        // pager is 1080 by 1080.
        linearParams.height = width;
        linearParams.width = width;
        JDGoodsDetails_ViewPger.setLayoutParams(linearParams);
    }

    @Override
    protected void initInject() {
        // Extras read here feed every request map built in this class.
        ID = getIntent().getStringExtra("ID");
        Type = getIntent().getStringExtra("Type");
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    @OnClick({R.id.JDGoodsDetails_Back, R.id.Rl_clicklook, R.id.JDGoodsDetails_Collection, R.id.JDGoodsDetails_Share, R.id.JDGoodsDetails_Get, R.id.JDGoodsDetails_Buy})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.JDGoodsDetails_Back:
                finish();
                break;
            case R.id.Rl_clicklook:
                Rl_clicklook.setVisibility(View.GONE);
                JDGoodsDetails_Details.setVisibility(View.VISIBLE);
                break;
            case R.id.JDGoodsDetails_Collection:
                // Collection needs the stored IsLogin flag; without it the user is sent to
                // LoginActivity and no request is made.
                if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("IsLogin", false)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", Type);
                    map.put("goods_id", ID);
                    map.put("os", "android");
                    // The token defaults to an empty string when none was saved.
                    map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                    mPersenter.getJDGoodsDetailsCollectionData(map);
                } else {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.JDGoodsDetails_Share:
                Intent intent = new Intent(getApplicationContext(), ShareActivity.class);
                intent.putExtra("Type", Type);
                intent.putExtra("ID", ID);
                startActivity(intent);
                break;
            // Buy and Get run the same steps: a coupon request with the same four parameters, then
            // a jump to the product's share_url through JDUtlis.
            case R.id.JDGoodsDetails_Buy:
                HashMap<String, String> getCouponmap = new HashMap<>();
                getCouponmap.put("type", Type);
                getCouponmap.put("goods_id", ID);
                getCouponmap.put("os", "android");
                getCouponmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                mPersenter.getGetCouponData(getCouponmap);
                JDUtlis jdUtlis = new JDUtlis();
                // Before the details response arrives, mModel is null, so only the coupon request
                // is sent and no jump happens.
                if (mModel != null) {
                    jdUtlis.gotoJD(mModel.data.share_url, getApplicationContext());
                }
                break;
            case R.id.JDGoodsDetails_Get:
                HashMap<String, String> getCouponmap1 = new HashMap<>();
                getCouponmap1.put("type", Type);
                getCouponmap1.put("goods_id", ID);
                getCouponmap1.put("os", "android");
                getCouponmap1.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                mPersenter.getGetCouponData(getCouponmap1);
                JDUtlis jdUtlis1 = new JDUtlis();
                if (mModel != null) {
                    jdUtlis1.gotoJD(mModel.data.share_url, getApplicationContext());
                }
                break;
        }
    }

    @Override
    public JDGoodsDetailsPersenter createPresenter() {
        // Also stores the presenter in mPersenter, which the click handlers and loadData use.
        return mPersenter = new JDGoodsDetailsPersenterlmpl(this);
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
    public void attachData(JDGoodsDetailsModel jdGoodsDetailsModel) {
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Details are only requested with the login flag set; otherwise LoginActivity opens and
        // the screen keeps its loading view.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("IsLogin", false)) {
            HashMap<String, String> map = new HashMap<>();
            // The details request keys the product as sku_id, while the collection and coupon
            // requests use goods_id with the same ID.
            map.put("sku_id", ID);
            map.put("type", Type);
            map.put("os", "android");
            map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
            mPersenter.getJDGoodsDetailsData(map);
        } else {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }


    }

    @Override
    public void OnJDGoodsDetailsCallBack(JDGoodsDetailsModel model) {
        // Only code 1 fills the screen; any other code shows the response message as a toast.
        if (model.code == 1) {
            // The loading overlay is hidden only here, so it stays visible after a failed or
            // missing response.
            loadingView.setVisibility(View.GONE);
            mModel = model;
            JDGoodsDetails_sala.setText("购买省\n￥ " + model.data.discount);
            // A discount of "0" hides the coupon row and replaces the label set just above with a
            // plain one.
            if (model.data.discount.equals("0")) {
                ll_JDGoodsDetails_Cuopon.setVisibility(View.GONE);
                JDGoodsDetails_sala.setText("购买");
            }

            //折后价格处理
            DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
            // Discount is parsed as an int and the unit price as a double. Both are formatted with
            // two decimals under US symbols so the dot separator parses back. Example: discount
            // "5" and unit_price "29.9" give "5.00" and "29.90", and the shown price is 24.90.
            String coupon = df.format(Integer.parseInt(model.data.discount));
            String yuanprice = df.format(Double.parseDouble(model.data.unit_price));
            JDGoodsDetails_Price.setText("￥ " + df.format(Double.parseDouble(yuanprice) - Double.parseDouble(coupon)));
            JDGoodsDetails_MatchPrice.setText("原价￥ " + model.data.unit_price);
            // setFlags adds strike-through to the existing paint flags.
            JDGoodsDetails_MatchPrice.getPaint().setFlags(JDGoodsDetails_MatchPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);                 //中划线
            JDGoodsDetails_SalesNumber.setText(model.data.in_order_count + "人已购");
            JDGoodsDetails_Name.setText(model.data.goods_name);
            JDGoodsDetails_CuoponPrice.setText(model.data.discount);
            JDGoodsDetails_CuoponTime.setText("有效期: " + model.data.cg_start_time + " - " + model.data.cg_end_time);
            List<ImageView> imageList = new ArrayList<>();

            // One ImageView per image_list entry, loaded asynchronously by the universal image
            // loader with the shared options.
            for (int i = 0; i < model.data.image_list.size(); i++) {
                ImageView imageView = new ImageView(getApplicationContext());
                ImageLoader.getInstance().displayImage(model.data.image_list.get(i).toString(), imageView, ImageOptions.options());
                imageList.add(imageView);
            }
            mCount = imageList.size();
            // Indicators are built before the adapter is set, with mCount already updated from
            // this response.
            setInidcateBG();
            GoodsDetailsPageAdpater adpater = new GoodsDetailsPageAdpater(imageList, getApplicationContext());
            JDGoodsDetails_ViewPger.setAdapter(adpater);


            // JavaScript is enabled for the description page; zoom is allowed but the on-screen
            // zoom buttons are off.
            JDGoodsDetails_Details.getSettings().setJavaScriptEnabled(true);
            JDGoodsDetails_Details.getSettings().setSupportZoom(true);
            JDGoodsDetails_Details.getSettings().setBuiltInZoomControls(false);
            //缩放至屏幕的大小
            JDGoodsDetails_Details.getSettings().setUseWideViewPort(true);
            // Single-column layout with a wide viewport and overview mode fits the page to the
            // WebView width.
            JDGoodsDetails_Details.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            JDGoodsDetails_Details.getSettings().setLoadWithOverviewMode(true);
            //加载商品详情页
            JDGoodsDetails_Details.loadUrl(model.data.desc_url);
            // is_collected is compared as a string, so only "1" shows the focused favorite icon.
            if (model.data.is_collected.equals("1")) {
                JDGoodsDetails_CollectionImage.setBackgroundResource(R.drawable.favor_focus);
            } else {
                JDGoodsDetails_CollectionImage.setBackgroundResource(R.drawable.favor_default);
            }
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnJDGoodsDetailsCollectionCallBack(CollectionModel model) {
        // Code 1 shows the focused icon and code 2 the default one. Every code shows the message,
        // and any other code leaves the icon unchanged.
        if (model.code == 1) {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
            JDGoodsDetails_CollectionImage.setBackgroundResource(R.drawable.favor_focus);
        } else if (model.code == 2) {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
            JDGoodsDetails_CollectionImage.setBackgroundResource(R.drawable.favor_default);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void OnGetCouponCallBack(GetCouponModel model) {
        if(model.code ==1){

        }
    }


    //创建图片指示点
    private void setInidcateBG() {
        // Each dot is a 20 by 20 pixel view that starts disabled. All but the first get a 10 pixel
        // left margin, so three images put dots at offsets 0, 30 and 60.
        for (int i = 0; i < mCount; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.indicate_bg);
            view.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            if (i != 0)    //去除第一个view距离左边的边距
                params.leftMargin = 10;
            ll_container.addView(view, params);
        }
        // The first dot starts enabled to match the pager's initial page 0.
        ll_container.getChildAt(0).setEnabled(true);
        JDGoodsDetails_ViewPger.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Disables the previous dot before enabling the new one, so the lit dot follows
                // the selected page; moving from page 0 to 2 turns dot 0 off and dot 2 on.
                ll_container.getChildAt(mCurrentIndex).setEnabled(false);
                ll_container.getChildAt(position).setEnabled(true);
                mCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
