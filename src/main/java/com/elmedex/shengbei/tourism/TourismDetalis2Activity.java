/*
 * Shows a tour product detail screen by sending two requests through the presenter when data
 * loads: one for the product details and one for the per-date price list. Each result callback
 * fills its own part of the layout when code equals 1, opens the login screen on code 2, and
 * otherwise shows the server message. The detail result is kept in Mmodel, and the spot popup and
 * the buy button both do nothing until it arrives. Tapping a date in the horizontal list updates
 * DateAndPricePosition and the bottom price bar, and that index is passed on to the order screen.
 * A scroll listener, attached only after the header's first layout, fades the title bar in over
 * the first RelativeHeight pixels. The like button toggles IsCollected only after a collection
 * request succeeds.
 */
package com.elmedex.shengbei.tourism;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.tourism.adpater.DetalisTripAdpater;
import com.elmedex.shengbei.tourism.adpater.SpotDetalisAdpater;
import com.elmedex.shengbei.tourism.adpater.TourismDetalis2DataAdpater;
import com.elmedex.shengbei.activity.adpater.GoodsDetailsPageAdpater;
import com.elmedex.shengbei.tourism.model.TourismDetalis2Model;
import com.elmedex.shengbei.tourism.model.TourismDetalisDateModel;
import com.elmedex.shengbei.tourism.presenter.TourismDetalis2Persenter;
import com.elmedex.shengbei.tourism.presenter.TourismDetalis2Persenterlmpl;
import com.elmedex.shengbei.tourism.view.TourismDetalis2View;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.utils.TimeUtils;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements TourismDetalis2View, whose On... callbacks receive the models requested through
 * mPersenter. It also listens to the NestedScrollView so the header can fade with scrolling.
 */
public class TourismDetalis2Activity extends SuperBaseLceActivity<View,TourismDetalis2Model,TourismDetalis2View,TourismDetalis2Persenter>
implements TourismDetalis2View, NestedScrollView.OnScrollChangeListener {

    @BindView(R.id.TourismDetalis2_ViewPager)
    ViewPager TourismDetalis2_ViewPager;
    @BindView(R.id.TourismDetalis2_PagerNumber)
    TextView TourismDetalis2_PagerNumber;
    @BindView(R.id.TourismDetalis2_Name)
    TextView TourismDetalis2_Name;
    @BindView(R.id.TourismDetalis2_SellNumber)
    TextView TourismDetalis2_SellNumber;
    @BindView(R.id.TourismDetalis2_Score)
    TextView TourismDetalis2_Score;
    @BindView(R.id.TourismDetalis2_CommentNumber)
    TextView TourismDetalis2_CommentNumber;
    @BindView(R.id.TourismDetalis2_CommentStar1)
    ImageView TourismDetalis2_CommentStar1;
    @BindView(R.id.TourismDetalis2_CommentStar2)
    ImageView TourismDetalis2_CommentStar2;
    @BindView(R.id.TourismDetalis2_CommentStar3)
    ImageView TourismDetalis2_CommentStar3;
    @BindView(R.id.TourismDetalis2_CommentStar4)
    ImageView TourismDetalis2_CommentStar4;
    @BindView(R.id.TourismDetalis2_CommentStar5)
    ImageView TourismDetalis2_CommentStar5;
    @BindView(R.id.TourismDetalis2_Detalis)
    WebView TourismDetalis2_Detalis;//预订详情
    @BindView(R.id.TourismDetalis2_Cost)
    WebView TourismDetalis2_Cost;//费用说明
    @BindView(R.id.TourismDetalis2_CompanyInformationTime)
    TextView TourismDetalis2_CompanyInformationTime;
    @BindView(R.id.TourismDetalis2_CompanyInformationName)
    TextView TourismDetalis2_CompanyInformationName;
    @BindView(R.id.TourismDetalis2_DetalisTrip)
    RecyclerView TourismDetalis2_DetalisTrip;//数据加适配
    @BindView(R.id.TourismDetalis2_SpotNumber)
    TextView TourismDetalis2_SpotNumber;
    @BindView(R.id.TourismDetalis2_EatNumber)
    TextView TourismDetalis2_EatNumber;
    @BindView(R.id.TourismDetalis2_HotelNumber)
    TextView TourismDetalis2_HotelNumber;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.TourismDetalis2_Top)
    RelativeLayout TourismDetalis2_Top;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.TourismDetalis_Title)
    TextView TourismDetalis_Title;
    @BindView(R.id.TourismDetalis2_Activity)
    TextView TourismDetalis2_Activity;//优惠力减
    @BindView(R.id.TourismDetalis2_MaketPrice)
    TextView TourismDetalis2_MaketPrice;//市场价
    @BindView(R.id.TourismDetalis2_VipPrice)
    TextView TourismDetalis2_VipPrice;//Vip价格
    @BindView(R.id.TourismDetalis2_SubPrice)
    TextView TourismDetalis2_SubPrice;//底部价格
    @BindView(R.id.TourismDetalis2_SubSpecifications)
    TextView TourismDetalis2_SubSpecifications;//已选日期
    @BindView(R.id.TourismDetalis2_Like)
    ImageView TourismDetalis2_Like;//收藏
    @BindView(R.id.TourismDetalis2_SubVipPrice)
    TextView TourismDetalis2_SubVipPrice;//底部会员价
    @BindView(R.id.TourismDetalis2_Meal)
    RecyclerView TourismDetalis2_Meal;//时间列表
    @BindView(R.id.TourismDetalis2_Week)
    TextView TourismDetalis2_Week;

    /**
     * Scroll distance in pixels over which the header goes from transparent to opaque. It stays 0
     * until the header's first layout, but onScrollChange is not registered before then, so the
     * division there never sees 0.
     */
    private int RelativeHeight;//判断背景色

    /**
     * Read from the launching intent. It is sent as relation_id, project_id and goods_id in the
     * requests and forwarded to the comment and order screens.
     */
    private String ProjectID;
    /**
     * Sent only with the detail request, as the "type" parameter.
     */
    private String Type;
    /**
     * Screen width in pixels; the image pager's height is derived from it.
     */
    private int width;
    /**
     * Screen height in pixels; the spot popup takes two thirds of it.
     */
    private int heigth;

    /**
     * Rebuilt on every spot tap; any earlier instance is dismissed first so two windows never
     * stack.
     */
    private PopupWindow SpotWindow;

    /**
     * Also returned by createPresenter, so click handlers and loadData can call the
     * presenter-specific request methods.
     */
    private TourismDetalis2Persenter mPersenter;
    /**
     * Null until OnTourismDetalis2CallBack gets code 1; the spot and buy clicks check it before
     * reading data, trip or store.
     */
    private TourismDetalis2Model Mmodel;
    //当前是否收藏
    private boolean IsCollected=false;

    //获取当前日历的位置和对应的价格相应等
    private int DateAndPricePosition;


    /**
     * ButterKnife.bind must run before getInitView, because getInitView reads bound views such as
     * TourismDetalis2_Meal and TourismDetalis2_Top.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourismdetalis2);
        ButterKnife.bind(this);
        getInitView();
    }

    /**
     * Both extras are null if the intent lacks them, and they go into the request maps unchanged.
     */
    @Override
    protected void initInject() {
        ProjectID = getIntent().getStringExtra("ProjectID");
        Type = getIntent().getStringExtra("Type");

        //获取屏幕信息
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Raw pixel size of the default display, captured once and not updated on rotation.
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    @Override
    public TourismDetalis2Persenter createPresenter() {
        return mPersenter = new TourismDetalis2Persenterlmpl(this);
    }

    public void getInitView(){
        // Inflated once with no parent; every popup built in getWindowLookSpot reuses this same
        // view.
        spotView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.spotview, null, false);

        LinearLayoutManager ms =new LinearLayoutManager(getApplicationContext());
        // The date and price list scrolls sideways, which is why moveToCenter only computes an x
        // shift.
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        TourismDetalis2_Meal.setLayoutManager(ms);
        TourismDetalis2_Meal.addItemDecoration(new SpaceItemDecoration(20,0));

        //获取头部高来进行判定
        ViewTreeObserver vto = TourismDetalis2_Top.getViewTreeObserver();
        // Runs once after the header is laid out, then removes itself. Only at that point are
        // RelativeHeight set and the scroll listener attached, so fading cannot start with an
        // unset distance.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //释放
                TourismDetalis2_Top.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The fade distance is fixed at 500 pixels; the header's measured height is not
                // read here.
                RelativeHeight=500;
                scrollView.setOnScrollChangeListener(TourismDetalis2Activity.this);
            }
        });

    }

    @OnClick({2131297393, 2131297400, 2131297363, 2131297429, 2131297366, 2131297370})
    public void onClick(View view){
        // Dispatches bound clicks by view id; an id that matches no case is ignored.
        switch (view.getId()){
            case R.id.TourismDetalis2_Back://销毁
                finish();
                break;
            case R.id.TourismDetalis2_CommentRelat://门票评论
                Intent commentIntent=new Intent(getApplicationContext(),TourismCommentActivity.class);
                commentIntent.putExtra("ProjectID",ProjectID);
                startActivity(commentIntent);
                break;
            // Opens the scenic spot list in a bottom popup built from Mmodel.
            case R.id.TourismDetalis2_SpotNumber:
                //景点
                if (Mmodel==null) break;
                if (SpotWindow!=null){
                    SpotWindow.dismiss();
                }
                getWindowLookSpot();
                // Anchored to loadingView at the bottom of the window; getWindowLookSpot has just
                // assigned SpotWindow, so it is non-null here.
                SpotWindow.showAtLocation(loadingView, Gravity.BOTTOM, 0, 0);
                break;
            // Passes everything the order screen needs as strings. For example, a trip list of 3
            // entries gives DayNum "3", and DateAndPricePosition stays "0" unless the user tapped
            // another date.
            case R.id.TourismDetalis2_BuyButton://跳转结算
                if (Mmodel==null) break;
                Intent intent=new Intent(getApplicationContext(),TourismDetalis2SubmitOrderActivity.class);
                intent.putExtra("ProjectID",ProjectID);
                intent.putExtra("RoomPrice",Mmodel.data.room_price);
                intent.putExtra("ChildPrice",Mmodel.data.child_price);
                intent.putExtra("ProjectName",Mmodel.data.project_name);
                intent.putExtra("DayNum",""+Mmodel.data.trip.size());//旅行天数
                intent.putExtra("DateAndPricePosition",""+DateAndPricePosition);

                intent.putExtra("RefundPriority",Mmodel.data.store.refund_priority);
                intent.putExtra("UserInstructions",Mmodel.data.group_tour_priority);

                startActivity(intent);
                break;
            // Sends only the request. The icon and IsCollected change in
            // OnTourismCollectionDataCallBack after the server answers with code 1.
            case R.id.TourismDetalis2_Like:
                //点击收藏
                HashMap<String, String> map = new HashMap<>();
                SharedPreferences userInfomation = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                // A user who never logged in sends an empty token; the server's code 2 reply then
                // opens LoginActivity.
                String Token = userInfomation.getString("Token", "");
                map.put("token",Token);
                map.put("type","20");
                map.put("goods_id",ProjectID);
                mPersenter.getTourismCollectionData(map);
                break;
        }
    }

    /**
     * These content/loading/error hooks are left empty. Hiding loadingView and showing errors
     * happen in the On... callbacks instead.
     */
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
    public void attachData(TourismDetalis2Model data) {

    }

    /**
     * Issues two independent requests, each answered by its own callback: details keyed by
     * relation_id and type, and the price calendar keyed by project_id. Neither request waits for
     * the other.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        HashMap<String, String> map = new HashMap<>();
        SharedPreferences userInfomation = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String Token = userInfomation.getString("Token", "");
        map.put("token",Token);
        map.put("relation_id", ProjectID);
        map.put("type", Type);
        mPersenter.getTourismDetalis2Data(map);

        //获取当前日历走势
        HashMap<String, String> pricemap = new HashMap<>();
        SharedPreferences userInfomations = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String Tokens = userInfomations.getString("Token", "");
        pricemap.put("token",Tokens);
        pricemap.put("project_id", ProjectID);
        mPersenter.getTourismDetalisDateData(pricemap);
    }

    /**
     * Fills the whole upper and middle part of the screen from one detail model.
     */
    @Override
    public void OnTourismDetalis2CallBack(TourismDetalis2Model model) {
        if (model.code==1){
            Mmodel=model;
            // The loading overlay is hidden only on success, so on code 2 or an error it keeps
            // covering the content.
            loadingView.setVisibility(View.GONE);
            List<ImageView> imageList=new ArrayList<>();
            // Builds one ImageView per image entry, each loading the entry's path appended to a
            // fixed base address.
            for (int i = 0; i < model.data.image.size(); i++) {
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().displayImage("https://images.example/" + model.data.image.get(i).image, imageView, ImageOptions.options());
                imageList.add(imageView);
            }
            //ViewPager
            //设置viewpage落地图片的占比
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) TourismDetalis2_ViewPager.getLayoutParams();
            // Keeps a 3:2 banner, e.g. a 1080-pixel-wide screen gives a 720-pixel-tall pager.
            linearParams.height = width*2/3;
            linearParams.width = width;
            TourismDetalis2_ViewPager.setLayoutParams(linearParams);
            GoodsDetailsPageAdpater picadpater=new GoodsDetailsPageAdpater(imageList,getApplicationContext());
            TourismDetalis2_ViewPager.setAdapter(picadpater);
            TourismDetalis2_ViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Uses the left page index during a swipe, shown 1-based. For example, on the
                    // first of 4 images the label reads "1/4".
                    TourismDetalis2_PagerNumber.setText((position+1)+"/"+imageList.size());
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


            TourismDetalis2_Name.setText(model.data.project_name);//标题
            TourismDetalis2_SellNumber.setText("已出售"+model.data.project_sales+"件");
            TourismDetalis2_Score.setText(model.data.project_score+"分");
            TourismDetalis2_CommentNumber.setText(model.data.comment_total + "条评论 >");

            //评论星标
            int star= (int) Double.parseDouble(model.data.project_score);
            if (star==1){
                TourismDetalis2_CommentStar1.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar2.setBackgroundResource(R.drawable.productrating_gray);
                TourismDetalis2_CommentStar3.setBackgroundResource(R.drawable.productrating_gray);
                TourismDetalis2_CommentStar4.setBackgroundResource(R.drawable.productrating_gray);
                TourismDetalis2_CommentStar5.setBackgroundResource(R.drawable.productrating_gray);
            }else if (star==2){
                TourismDetalis2_CommentStar1.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar2.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar3.setBackgroundResource(R.drawable.productrating_gray);
                TourismDetalis2_CommentStar4.setBackgroundResource(R.drawable.productrating_gray);
                TourismDetalis2_CommentStar5.setBackgroundResource(R.drawable.productrating_gray);
            }else if (star==3){
                TourismDetalis2_CommentStar1.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar2.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar3.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar4.setBackgroundResource(R.drawable.productrating_gray);
                TourismDetalis2_CommentStar5.setBackgroundResource(R.drawable.productrating_gray);
            }else if (star==4){
                TourismDetalis2_CommentStar1.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar2.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar3.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar4.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar5.setBackgroundResource(R.drawable.productrating_gray);
            }else if (star==5){
                TourismDetalis2_CommentStar1.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar2.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar3.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar4.setBackgroundResource(R.drawable.productrating_fill);
                TourismDetalis2_CommentStar5.setBackgroundResource(R.drawable.productrating_fill);
            }

            //加载预订详情
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TourismDetalis2_Detalis.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                TourismDetalis2_Cost.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } else {
                TourismDetalis2_Detalis.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                TourismDetalis2_Cost.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            // Both HTML fragments are wrapped by getHtmlData so their images fit the WebView
            // width.
            TourismDetalis2_Detalis.loadDataWithBaseURL("about:blank", getHtmlData(model.data.content), "text/html", "utf-8", null);
            TourismDetalis2_Cost.loadDataWithBaseURL("about:blank", getHtmlData(model.data.cost_notice), "text/html", "utf-8", null);

            //动态行程数据
            TourismDetalis2_DetalisTrip.setNestedScrollingEnabled(false);//解决于scrowView间滑动

            // Every trip entry is rendered in full inside the outer scroll view, since the list's
            // own nested scrolling is off.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            TourismDetalis2_DetalisTrip.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            DetalisTripAdpater adpater=new DetalisTripAdpater(getApplicationContext(),model.data.trip);
            TourismDetalis2_DetalisTrip.setAdapter(adpater);

            TourismDetalis2_CompanyInformationName.setText(model.data.store.name);//标题
            TourismDetalis2_CompanyInformationTime.setText(model.data.store.opentime);

            // Html.fromHtml colours only the "景区" prefix; the count and arrow keep the TextView's
            // own colour.
            String str = "<font color='#333333'>景区&nbsp&nbsp</font>共" + model.data.desc.spots.total + "个景点 >";
            TourismDetalis2_SpotNumber.setText(Html.fromHtml(str));
            TourismDetalis2_EatNumber.setText("餐饮  共" + model.data.desc.eat.total + "次用餐 | " + model.data.desc.eat.self + "次餐自理");
            // The lodging row is hidden when the server reports the total as the string "0", and
            // shown with the night count otherwise.
            if (model.data.desc.hotel.total.equals("0")) {
                TourismDetalis2_HotelNumber.setVisibility(View.GONE);
            } else {
                TourismDetalis2_HotelNumber.setVisibility(View.VISIBLE);
                TourismDetalis2_HotelNumber.setText("住宿  " + model.data.desc.hotel.total + "晚");
            }

            // Any value other than "0" counts as collected. The flag must match the icon so the
            // next successful like request flips both the right way.
            if (model.data.is_collected.equals("0")){
                //没有收藏
                IsCollected=false;
                TourismDetalis2_Like.setBackgroundResource(R.drawable.tourismlike);
            }else {
                //已经收藏
                IsCollected=true;
                TourismDetalis2_Like.setBackgroundResource(R.drawable.tourism_collection);
            }

        } else if (model.code==2){
            // Code 2 opens login on top of this screen without finishing it.
            Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }else {
            // Any other code shows the server message and leaves the loading overlay in place.
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    //移动游标居中
    private void moveToCenter(View itemView) {
        // Computes how far the list must scroll so the tapped item's centre lands at the screen's
        // centre.
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标
        int x = location[0]; //获取在整个屏幕内的绝对坐标
        int viewwidth = itemView.getWidth(); //获取宽度
        // 屏幕中间位置
        WindowManager wm = (WindowManager)  getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int mid = dm.widthPixels / 2;  //屏幕宽度 直接去屏幕的1/2
        // Example: on a 1080-pixel screen, mid is 540. An item at x=700 that is 200 wide gives
        // 700-540+100=260, so the list scrolls 260 right and the item's centre moves from 800 to
        // 540.
        int sx = x - mid + viewwidth / 2; //相对平移量  注意:x是view在整个屏幕内的绝对坐标  列表是水平控件 所以这里只考虑x轴
        TourismDetalis2_Meal.smoothScrollBy(sx, 0); //滑动RecyclerView
    }


    @Override
    public void OnTourismDetalisDateData(TourismDetalisDateModel model) {
        // A new adapter replaces the list contents on each successful result.
        if (model.code==1){

            TourismDetalis2DataAdpater adpater=new TourismDetalis2DataAdpater(getApplicationContext(),model.data.list);
            TourismDetalis2_Meal.setAdapter(adpater);
            adpater.setItemClick(new TourismDetalis2DataAdpater.OnItemClickBack() {
                @Override
                public void OnItem(View view, int position) {
                    // Passes the tapped index to the adapter, and records it for the buy button.
                    adpater.getSelectionPoistion(position);
                    DateAndPricePosition=position;

                    //获取选中时间和对应的价格
                    TourismDetalis2_SubPrice.setText("￥"+model.data.list.get(position).project_price);
                    TourismDetalis2_SubVipPrice.setText("Vip￥"+model.data.list.get(position).vip_price);
                    TourismDetalis2_SubSpecifications.setText("已选:"+model.data.list.get(position).date.replace("-","/"));
                    TourismDetalis2_Week.setText("(星期"+TimeUtils.getWeek(model.data.list.get(position).date)+")");
                    // The discount is the list price minus the VIP price, truncated to whole
                    // units. For example, 199.00 - 179.50 gives 19.
                    TourismDetalis2_Activity.setText("Vip优惠立减"+(int)(Double.parseDouble(model.data.list.get(position).project_price)-Double.parseDouble(model.data.list.get(position).vip_price))+"元");

                    //选中居中
                    int size= model.data.list.size();
                    // Only lists with more than two dates are scrolled. With 6 dates, positions 2
                    // and 3 are centred, 0 and 1 scroll to the start, and 4 and 5 scroll to the
                    // end. With 3 dates the middle condition never holds, so 0 and 1 go to the
                    // start and 2 goes to the end.
                    if (size>2){

                        if (position>1&&position<size-2){
                            moveToCenter(view);
                        }else if (position>=0&&position<2){
                            //选中靠前
                            TourismDetalis2_Meal.smoothScrollToPosition(0);
                        }else {
                            //选中靠后
                            TourismDetalis2_Meal.smoothScrollToPosition(size-1);
                        }
                    }
                }
            });
            // Every calendar reload resets the choice to the first date, matching the defaults
            // shown below.
            DateAndPricePosition=0;

            //设置默认时间和对应的价格
            if (model.data.list.size()!=0){
                // The first date fills the bottom bar, and also the upper VIP and market price
                // labels, which later date taps do not change.
                TourismDetalis2_SubPrice.setText("￥"+model.data.list.get(0).project_price);
                TourismDetalis2_SubVipPrice.setText("Vip￥"+model.data.list.get(0).vip_price);
                TourismDetalis2_SubSpecifications.setText("已选:"+model.data.list.get(0).date.replace("-","/"));
                TourismDetalis2_Week.setText("(星期"+TimeUtils.getWeek(model.data.list.get(0).date)+")");

                TourismDetalis2_VipPrice.setText("vip￥:"+model.data.list.get(0).vip_price);
                TourismDetalis2_MaketPrice.setText("￥:"+model.data.list.get(0).project_price);
                TourismDetalis2_Activity.setText("Vip优惠立减"+(int)(Double.parseDouble(model.data.list.get(0).project_price)-Double.parseDouble(model.data.list.get(0).vip_price))+"元");
            }else {
                // With no dates the bottom bar shows fixed placeholder text. The upper price
                // labels and the discount keep whatever they held before.
                TourismDetalis2_SubPrice.setText("￥0.00");
                TourismDetalis2_SubVipPrice.setText("Vip￥0.00");
                TourismDetalis2_SubSpecifications.setText("已选:2019/01/01");
                TourismDetalis2_Week.setText("(星期一)");
            }
        } else if (model.code==2){
            Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }else {
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnTourismCollectionDataCallBack(GoodsCollectModel model) {
        // The new state is taken by flipping the local flag, not from the reply's content. "+1" is
        // shown only when an item becomes collected.
        if (model.code==1){
            if (IsCollected){
                IsCollected=false;
                TourismDetalis2_Like.setBackgroundResource(R.drawable.tourismlike);
            }else {
                IsCollected=true;
                TourismDetalis2_Like.setBackgroundResource(R.drawable.tourism_collection);
                Toast.makeText(getApplicationContext(),"+1",Toast.LENGTH_LONG).show();
            }
        }else {
            // On failure the flag and icon stay as they were.
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    //NestedScrollView的监听，变色用
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At the top the colours are fully transparent, so their RGB values have no visible
        // effect.
        if (scrollY<=0){
            TourismDetalis_Title.setTextColor(Color.argb(0, 227, 29, 26));
            TourismDetalis2_Top.setBackgroundColor(Color.argb(0, 227, 29, 26));
        }else if (scrollY > 0 && scrollY <= RelativeHeight) {
            //滚动距离占总距离的比例
            float scale = (float) scrollY / RelativeHeight;
            //设置透明度相关变量
            float alpha = (255 * scale);
            // Alpha grows linearly with scroll. With RelativeHeight 500, scrollY 250 gives scale
            // 0.5 and alpha 127; past 500 both views stay fully opaque.
            TourismDetalis_Title.setTextColor(Color.argb((int) alpha, 30, 30, 30));
            TourismDetalis2_Top.setBackgroundColor(Color.argb((int) alpha, 240, 240, 240));
        }else {
            TourismDetalis_Title.setTextColor(Color.argb(255, 30, 30, 30));
            TourismDetalis2_Top.setBackgroundColor(Color.argb(255, 240, 240, 240));
        }
    }


    //加载图片不全问题
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width and blocks zooming. The img rule
        // caps images at the container width while keeping their aspect ratio. The body text is
        // inserted as is, without escaping.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }


    /**
     * The popup content view, inflated in getInitView and shared by every SpotWindow.
     */
    private View spotView;
    //建立popupWiner相关
    public void getWindowLookSpot() {
        //设置背景色透明
        backgroundAlpha(0.5f);
        // The popup is full width and two thirds of the screen tall. The window behind is dimmed
        // to 0.5 first, and the dismiss listener restores it to 1.0.
        SpotWindow = new PopupWindow(spotView, WindowManager.LayoutParams.MATCH_PARENT, heigth*2/3, false);
        ListView SpotDetalis=spotView.findViewById(R.id.SpotDetalis_List);

        // Callers must ensure Mmodel is set; the list reads the spots from the detail result.
        SpotDetalisAdpater adpater=new SpotDetalisAdpater(getApplicationContext(),Mmodel.data.desc.spots.list);
        SpotDetalis.setAdapter(adpater);
        // 这里设置背景为透明的  否则 popupwindow 的四个(比如说是圆角或者方则)角是黑色的
        SpotWindow.setBackgroundDrawable(getDrawable());
        // Touching outside the popup, or the back key once the popup is focusable, dismisses it
        // and so triggers the alpha restore.
        SpotWindow.setOutsideTouchable(true);
        SpotWindow.setFocusable(true);
        SpotWindow.setAnimationStyle(R.style.AnimBottom);

        SpotWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // popupwindow隐藏时恢复屏幕正常透明度
                backgroundAlpha(1.0f);
            }
        });
        // Any touch reaching the content view dismisses the popup. Returning false leaves the
        // event unconsumed by this listener.
        spotView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (SpotWindow != null && SpotWindow.isShowing()) {
                    SpotWindow.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Created when the activity is constructed, so it posts to that thread's looper.
     */
    private Handler handler=new Handler();
    public void backgroundAlpha(final float bgAlpha) {
        // The attributes object is captured now, but the new alpha is applied in a later
        // message-loop pass through the handler.
        final android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        handler.post(new Runnable() {
            @Override
            public void run() {
                lp.alpha = bgAlpha; //透明度
                getWindow().setAttributes(lp);
            }
        });
    }

    private Drawable getDrawable() {
        // 先设置一个透明的背景，否则 popupwindow 会有一个白色的半透明背景
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        // 设置成透明的
        bgdrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        // An oval ShapeDrawable painted transparent. It gives the popup a non-null background
        // while drawing nothing visible.
        return bgdrawable;
    }
}
