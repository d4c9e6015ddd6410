/*
 * Shows one product's details screen. loadData reads the goods ID from the launching intent and
 * asks the presenter for two things: the details and the first page of comments. The presenter
 * answers through the GoodsDetailsView callbacks. The details callback stores the model and fills
 * the image pager, prices, stock and HTML description. It also wires the specification list, so
 * that each selection asks for that specification's price and stock. The specification row,
 * add-to-cart and buy-now each rebuild one popup around a shared inflated view; its buttons check
 * the selection and the current stock before calling the presenter or opening settlement.
 */
package com.elmedex.shengbei.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.elmedex.shengbei.activity.adpater.GoodsCommentAdpater;
import com.elmedex.shengbei.activity.adpater.GoodsDetailsPageAdpater;
import com.elmedex.shengbei.activity.adpater.GoodsDetailsSpecificationsNameApater;
import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.activity.model.GoodsCommentModel;
import com.elmedex.shengbei.activity.model.GoodsDetailsAddCartModel;
import com.elmedex.shengbei.activity.model.GoodsDetailsModel;
import com.elmedex.shengbei.activity.model.SpecificationsValueModel;
import com.elmedex.shengbei.activity.persenter.GoodsDetailsPersenter;
import com.elmedex.shengbei.activity.persenter.GoodsDetailsPersenterlpml;
import com.elmedex.shengbei.activity.view.GoodsDetailsView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.cart.CartActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.widget.MyListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 商品详情
 */

public class GoodsDetailsActivity extends SuperBaseLceActivity<View, GoodsDetailsModel, GoodsDetailsView, GoodsDetailsPersenter> implements GoodsDetailsView {
    /**
     * Hidden again as soon as either the details callback or showError runs.
     */
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    /**
     * Holds one ImageView per product image; the details callback resizes it to a square whose
     * side is the screen width.
     */
    @BindView(R.id.GoodsDetails_Pager)
    ViewPager GoodsDetails_Pager;
    /**
     * Shows "current/total" for the pager, updated while the pages scroll.
     */
    @BindView(R.id.GoodsDetails_PagerNumber)
    TextView GoodsDetails_PagerNumber;
    @BindView(R.id.GoodsDetails_GoodsName)
    TextView GoodsDetails_GoodsName;
    @BindView(R.id.GoodsDetails_GoodsPrice)
    TextView GoodsDetails_GoodsPrice;
    @BindView(R.id.GoodsDetails_GoodsVIPPrice)
    TextView GoodsDetails_GoodsVIPPrice;
    /**
     * Shows the VIP saving text that the details callback computes from the two prices.
     */
    @BindView(R.id.GoodsDetails_DiscountPrice)
    TextView GoodsDetails_DiscountPrice;
    @BindView(R.id.GoodsDetails_GoodsStock)
    TextView GoodsDetails_GoodsStock;

    /**
     * Its background switches between collection1 (not collected) and collection2 (collected), in
     * step with IsCollected.
     */
    @BindView(R.id.GoodsDetails_CollectionImage)
    ImageView GoodsDetails_CollectionImage;
    /**
     * Renders the product description after getHtmlData wraps it into a full page.
     */
    @BindView(R.id.GoodsDetails_WebView)
    WebView GoodsDetails_WebView;
    /**
     * Anchor view for the specification popup, which is shown at the bottom of the window.
     */
    @BindView(R.id.GoodsDetailsBottom)
    LinearLayout GoodsDetailsBottom;

    @BindView(R.id.GoodsDetails_CommentList)
    MyListView GoodsDetails_CommentList;
    /**
     * 屏幕宽高
     */
    int width;
    /**
     * Both are read from the default display in the details callback; in this class only width is
     * used, to size the pager.
     */
    int heigth;
    /**
     * 商品收藏
     */
    private String IsCollected;

    /**
     * Read from the "GoodsID" intent extra in loadData, then sent with every request and passed on
     * to the comment list and settlement screens.
     */
    private String Goods_ID;

    /**
     * Null until a details response with code 1 arrives; the shop, specification, add-to-cart and
     * buy-now buttons do nothing while it is null.
     */
    private GoodsDetailsModel mModel;
    /**
     * Set in createPresenter and called directly by loadData, the click handlers and the popup
     * buttons.
     */
    private GoodsDetailsPersenter mPersenter;
    /**
     * 规格选择弹框
     */
    private PopupWindow SpecificationsWindow;
    /**
     * Inflated once in IntiView and reused by every PopupWindow built later, so its texts and
     * listeners carry over from one opening to the next.
     */
    private View mSpecificationsView;
    /**
     * The latest selection reported by the specification adapter; the popup buttons compare its
     * size with the number of specification groups to tell whether every group has a choice.
     */
    private HashMap<String, String> Spemap;
    /**
     * 规格选择框控件
     */
    TextView GoodsDetailsWindow_NumBer;
    /**
     * These three popup texts are looked up in IntiView, so the details callback can fill them
     * before any popup exists; the quantity text is looked up only when a popup is built.
     */
    TextView GoodsDetails_SpecificationsGoodsPrice;
    TextView GoodsDetails_SpecificationsGoodsVipPrice;
    TextView GoodsDetails_SpecificationsGoodsStock;
    /**
     * 库存
     */
    private String Stock;
    /**
     * Stays empty until a specification lookup succeeds and stores spec_sku_id; it is sent as the
     * sku id to add-to-cart and settlement, so goods without specifications send "".
     */
    private String goods_spec_id = "";

    /**
     * Created with the activity, so posted work runs on the main thread; backgroundAlpha goes
     * through it.
     */
    private Handler handler = new Handler();


    /**
     * ButterKnife.bind must follow setContentView so the bound IDs resolve in the inflated layout;
     * IntiView then prepares the popup view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodsdetails);
        ButterKnife.bind(this);
        IntiView();
    }

    /**
     * Inflates the popup layout with a null parent and without attaching it, so a PopupWindow can
     * host it later.
     */
    public void IntiView() {
        mSpecificationsView = getLayoutInflater().inflate(R.layout.specificationsview, null, false);
        GoodsDetails_SpecificationsGoodsPrice = (TextView) mSpecificationsView.findViewById(R.id.GoodsDetails_SpecificationsGoodsPrice);
        GoodsDetails_SpecificationsGoodsStock = (TextView) mSpecificationsView.findViewById(R.id.GoodsDetails_SpecificationsGoodsStock);
        GoodsDetails_SpecificationsGoodsVipPrice = (TextView) mSpecificationsView.findViewById(R.id.GoodsDetails_SpecificationsGoodsVipPrice);

    }

    @Override
    public void showLoading(boolean pullToRefresh) {


    }

    @Override
    public void showContent() {

    }

    /**
     * Leaves mModel null, so after a failed load the buttons that need the details stay inert.
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        loadingView.setVisibility(View.GONE);
        Toast.makeText(getApplicationContext(), "加载失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmpty() {

    }


    @Override
    public void attachData(GoodsDetailsModel lb) {

    }

    /**
     * Sends two independent requests with the same token and goods ID. The token comes from the
     * "Token" key of the default SharedPreferences and is "" when nothing is stored. Comments are
     * requested as page "1" with page size "5"; the "more" button opens the full list.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        Goods_ID = getIntent().getStringExtra("GoodsID");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("goods_id", Goods_ID);
        mPersenter.getGoodsDetails(map);

        HashMap<String, String> commentmap = new HashMap<>();
        commentmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        commentmap.put("goods_id", Goods_ID);
        commentmap.put("pagesize", "5");
        commentmap.put("page", "1");
        mPersenter.getGoodsComment(commentmap);

    }

    @Override
    protected void initInject() {

    }

    /**
     * Keeps its own reference in mPersenter because this class calls the presenter directly rather
     * than through the base class.
     */
    @Override
    public GoodsDetailsPersenter createPresenter() {
        mPersenter = new GoodsDetailsPersenterlpml(this);
        return mPersenter;
    }


    /**
     * One handler for all the bound IDs, dispatched on the clicked view's ID.
     */
    @OnClick({R.id.GoodsDetailsBack, R.id.GoodsDetails_GoShop, R.id.GoodsDetails_GoCart, R.id.GoodsDetails_ChoiceSpecifications, R.id.GoodsDetails_AddCart,
            R.id.GoodsDetails_BuyNow, R.id.GoodsDetails_Collection, R.id.GoodsDetails_GoShare, R.id.GoodsDetails_DiscountRelative, R.id.GoodsDetails_CommentMore,
            2131296703})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.GoodsDetailsBack://返回
                finish();
                break;

            // Opens the store with the model's shop_id and then finishes this screen, so going
            // back does not return here.
            case R.id.GoodsDetails_GoShop://进入店铺
                if (mModel == null) break;
                Intent intent = new Intent(getApplicationContext(), GoodsStoreActivity.class);
                intent.putExtra("ShopID", mModel.data.shop_id);
                startActivity(intent);
                finish();
                break;
            case R.id.GoodsDetails_GoCart://购物车
                Intent CartIntent = new Intent(getApplicationContext(), CartActivity.class);
                startActivity(CartIntent);
                break;
            case R.id.GoodsDetails_ChoiceSpecifications://选择规格参数
                if (mModel == null) break;

                // Builds a new PopupWindow around the shared view each time; this also resets the
                // quantity text and dims the window.
                getVouchersPopupWindow();
                // Opening the popup reads mModel, so nothing opens before a successful details
                // callback.
                SpecificationsWindow.showAtLocation(GoodsDetailsBottom, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.GoodsDetails_AddCart://加入购物车
                if (mModel == null) break;

                // A new PopupWindow replaces the reference on every opening, so any earlier one is
                // dismissed first while it can still be reached.
                if (SpecificationsWindow != null) {
                    SpecificationsWindow.dismiss();
                }
                getVouchersPopupWindow();
                SpecificationsWindow.showAtLocation(GoodsDetailsBottom, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.GoodsDetails_BuyNow://立即购买
                if (mModel == null) break;
                if (SpecificationsWindow != null) {
                    SpecificationsWindow.dismiss();
                }
                getVouchersPopupWindow();
                SpecificationsWindow.showAtLocation(GoodsDetailsBottom, Gravity.BOTTOM, 0, 0);

                break;
            // Sends a collect request with type "10"; the local flag and icon change only in
            // getGoodsCollectCallBack, after the server answers.
            case R.id.GoodsDetails_Collection://收藏/取消收藏
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                map.put("goods_id", Goods_ID);
                map.put("type", "10");
                mPersenter.getGoodsCollect(map);
                break;
            // Shares a fixed plain-text subject and body through the system chooser.
            case R.id.GoodsDetails_GoShare://分享
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                share_intent.setType("text/plain");
                share_intent.putExtra(Intent.EXTRA_SUBJECT, "f分享");
                share_intent.putExtra(Intent.EXTRA_TEXT, "网联天下");
                share_intent = Intent.createChooser(share_intent, "分享");
                startActivity(share_intent);
                break;
            // A stored VIP value of "0" opens the upgrade screen; any other value, including the
            // "" default when nothing is stored, only shows the toast.
            case R.id.GoodsDetails_DiscountRelative://会员奖励判断
                String VIP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "");
                if (VIP.equals("0")) {
                    Intent vipintent = new Intent(getApplicationContext(), UpgradeVIPActivity.class);
                    startActivity(vipintent);
                } else {

                    Toast.makeText(getApplicationContext(), "你已经是vip会员，请继续购物吧", Toast.LENGTH_LONG).show();
                }

                break;
            // Opens the full comment list for the same goods ID.
            case R.id.GoodsDetails_CommentMore:
                Intent comintent = new Intent(getApplicationContext(), GoodsCommentListActivity.class);
                comintent.putExtra("GoodsID", Goods_ID);
                startActivity(comintent);
                break;
        }
    }

    /**
     * A code of 1 fills the whole screen from the model; any other code only shows the server
     * message and leaves mModel as it was.
     */
    @Override
    public void getGoodsDetailsCallBack(GoodsDetailsModel model) {
        loadingView.setVisibility(View.GONE);
        if (model.code == 1) {
            IsCollected = model.data.is_collected;
            // "0" means not collected and selects collection1; every other value selects
            // collection2, the same mapping getGoodsCollectCallBack uses when it flips the flag.
            if (IsCollected.equals("0")) {
                GoodsDetails_CollectionImage.setBackgroundResource(R.drawable.goodsdetails_collection1);
            } else {
                GoodsDetails_CollectionImage.setBackgroundResource(R.drawable.goodsdetails_collection2);
            }
            // mModel is assigned only on success, which unlocks the buttons that check it for
            // null.
            mModel = model;
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            width = wm.getDefaultDisplay().getWidth();
            heigth = wm.getDefaultDisplay().getHeight();

            List<ImageView> imageList = new ArrayList<ImageView>();

            // Each image path is appended to the image host and loaded asynchronously by
            // ImageLoader into its own ImageView, in the order the model lists them.
            for (int i = 0; i < model.data.image.size(); i++) {
                ImageView view = new ImageView(getApplicationContext());
                ImageLoader.getInstance().displayImage("https://images.shop.example/" + model.data.image.get(i), view, ImageOptions.options());
                imageList.add(view);
            }

            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) GoodsDetails_Pager.getLayoutParams(); //取控件当前的布局参数

            linearParams.height = width;// 高设为屏幕宽度

            linearParams.width = width;// 宽设为屏幕宽度

            GoodsDetails_Pager.setLayoutParams(linearParams); //使设置好的布局参数应用到控件


            GoodsDetailsPageAdpater adpater = new GoodsDetailsPageAdpater(imageList, getApplicationContext());

            GoodsDetails_Pager.setAdapter(adpater);
            // The counter uses a 1-based position, so the second of four images shows "2/4".
            GoodsDetails_Pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    GoodsDetails_PagerNumber.setText((position + 1) + "/" + model.data.image.size());
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            GoodsDetails_GoodsName.setText(model.data.goods_name);
            // Prices and stock are shown exactly as the strings arrive, with only a currency or
            // label prefix.
            GoodsDetails_GoodsPrice.setText("￥" + model.data.goods_price);
            GoodsDetails_GoodsVIPPrice.setText("vip:￥" + model.data.vip_price);
            GoodsDetails_GoodsStock.setText("库存:" + model.data.stock_total);
            DecimalFormat df = new DecimalFormat("0.00");
            // VIP saving is goods_price minus vip_price, formatted with "0.00", e.g. 99.00 - 89.50
            // gives "9.50" and a saving under 1 gives "0.50". Either price must parse as a double
            // or this throws.
            String price = df.format(Double.parseDouble(model.data.goods_price) - Double.parseDouble(model.data.vip_price));
            GoodsDetails_DiscountPrice.setText("开通VIP会员立即优惠" + price + "元");

            // The popup starts with the figures for the whole product; a later specification
            // lookup replaces them with that specification's values.
            GoodsDetails_SpecificationsGoodsPrice.setText("￥" + mModel.data.goods_price);
            GoodsDetails_SpecificationsGoodsStock.setText("库存:" + mModel.data.stock_total);
            GoodsDetails_SpecificationsGoodsVipPrice.setText("vip:￥" + mModel.data.vip_price);

            // Seeds the quantity limit used by the popup's plus button with the total stock until
            // a specification is chosen.
            Stock = model.data.stock_total;

            // TEXT_AUTOSIZING exists only from API 19 (KitKat), so older devices fall back to
            // NORMAL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                GoodsDetails_WebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } else {
                GoodsDetails_WebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            // The description is loaded as an HTML string with "about:blank" as its base URL, so
            // only absolute URLs in it can load resources.
            GoodsDetails_WebView.loadDataWithBaseURL("about:blank", getHtmlData(model.data.content), "text/html", "utf-8", null);
            /**
             * 规格参数适配
             */
            ListView GoodsDetails_SpecificationsName = (ListView) mSpecificationsView.findViewById(R.id.GoodsDetails_SpecificationsName);
            // Specification selection is wired only when spec_attr is non-null; without it, the
            // popup buttons skip the selection check and send an empty sku id.
            if (mModel.data.spec.spec_attr != null) {
                GoodsDetailsSpecificationsNameApater Sadpater = new GoodsDetailsSpecificationsNameApater(mModel.data.spec.spec_attr, getApplicationContext());
                GoodsDetails_SpecificationsName.setAdapter(Sadpater);
                Sadpater.setItmeOnClick(new GoodsDetailsSpecificationsNameApater.ItmeOnClick() {
                    @Override
                    public void getClick(HashMap<String, String> map) {
                        // Keeps the adapter's map itself, so the popup buttons' size check sees
                        // the latest selection.
                        Spemap = map;
                        StringBuffer sb = new StringBuffer();
                        // Walks the groups in spec_attr order and skips groups with no choice, so
                        // the key follows the goods' order and not HashMap iteration order.
                        for (GoodsDetailsModel.DataBean.SpecBean.SpecAttr attr : mModel.data.spec.spec_attr) {
                            if (map.get(attr.group_name) != null) {
                                sb.append(map.get(attr.group_name));
                                sb.append("_");
                            }
                        }

                        HashMap<String, String> spemap = new HashMap<>();
                        spemap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                        spemap.put("goods_id", Goods_ID);
                        // Selected values are joined with "_" in the goods' specification order
                        // and the trailing "_" is cut off, e.g. values "12" and "30" give "12_30".
                        // The map needs at least one entry, since an empty one makes the end
                        // index -1.
                        spemap.put("goods_sku_id", sb.substring(0, sb.toString().length() - 1));
                        mPersenter.getSpecificationsValue(spemap);
                    }
                });
            }
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On code 1 it flips IsCollected and the icon, and shows "+1" only when adding. Code 2 does
     * nothing, and any other code shows the server message. The flip assumes IsCollected was set
     * by a successful details load.
     */
    @Override
    public void getGoodsCollectCallBack(GoodsCollectModel collectModel) {
        if (collectModel.code == 1) {
            if (IsCollected.equals("0")) {
                IsCollected = "1";
                GoodsDetails_CollectionImage.setBackgroundResource(R.drawable.goodsdetails_collection2);
                Toast.makeText(getApplicationContext(), "+1", Toast.LENGTH_LONG).show();
            } else {
                IsCollected = "0";
                GoodsDetails_CollectionImage.setBackgroundResource(R.drawable.goodsdetails_collection1);
            }
        } else if (collectModel.code == 2) {

        } else {
            Toast.makeText(getApplicationContext(), collectModel.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reports the add-to-cart result with a toast; the popup stays open either way.
     */
    @Override
    public void getAddCartCallBack(GoodsDetailsAddCartModel addCartModel) {
        if (addCartModel.code == 1) {
            Toast.makeText(getApplicationContext(), "已加入购物车", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), addCartModel.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Updates only when the response carries a goods_price: it stores the sku id, shows that
     * specification's prices and stock, and makes its stock the new quantity limit. The quantity
     * resets to "1" when stock is positive; otherwise it shows the stock itself, for example "0",
     * which makes both popup actions refuse. stock_num must parse as an int.
     */
    @Override
    public void getSpecificationsValueCallBack(SpecificationsValueModel model) {
        if (model.code == 1) {
            if (model.data.goods_price != null) {

                goods_spec_id = model.data.spec_sku_id;
                GoodsDetails_SpecificationsGoodsPrice.setText("￥" + model.data.goods_price);
                GoodsDetails_SpecificationsGoodsVipPrice.setText("vip:￥" + model.data.vip_price);
                GoodsDetails_SpecificationsGoodsStock.setText("库存:" + model.data.stock_num);
                Stock = model.data.stock_num;
                if (Integer.parseInt(model.data.stock_num) > 0) {
                    GoodsDetailsWindow_NumBer.setText("1");
                } else {
                    GoodsDetailsWindow_NumBer.setText(model.data.stock_num);
                }
            }


        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A new adapter is attached on each response before its list is handed over. Code 2 opens the
     * login screen; other failures show the server message.
     */
    @Override
    public void getGoodsCommentCallBack(GoodsCommentModel model) {
        if (model.code == 1) {
            GoodsCommentAdpater adpater = new GoodsCommentAdpater(getApplicationContext());
            GoodsDetails_CommentList.setAdapter(adpater);
            adpater.getRefresh(model.data.data);
        } else if (model.code == 2) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Delegates directly to initSpecificationsPopuptWindow.
     */
    private void getVouchersPopupWindow() {
        initSpecificationsPopuptWindow();
    }

    /**
     * Dims the activity to 0.5 alpha, then wraps the shared view in a full-width popup. The button
     * listeners are registered again on each call, and a view keeps only its latest click
     * listener, so they always read the current fields. The quantity text is re-seeded from the
     * whole product's stock_total on each build, while Stock keeps whatever the last specification
     * lookup stored.
     */
    public void initSpecificationsPopuptWindow() {
        backgroundAlpha(0.5f);
        SpecificationsWindow = new PopupWindow(mSpecificationsView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        TextView GoodsDetails_SpecificationsGoodsName = (TextView) mSpecificationsView.findViewById(R.id.GoodsDetails_SpecificationsGoodsName);
        ImageView GoodsDetails_SpecificationsGoodsImage = (ImageView) mSpecificationsView.findViewById(R.id.GoodsDetails_SpecificationsGoodsImage);

        TextView GoodsDetailsWindow_BuyNow = (TextView) mSpecificationsView.findViewById(R.id.GoodsDetailsWindow_BuyNow);
        GoodsDetailsWindow_BuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For goods with specifications, every group needs a choice. With two groups and
                // only one chosen, Spemap has size 1 against 2 and the toast appears. After that,
                // the quantity must parse as a positive int. Settlement then receives the goods
                // ID, the quantity text, the sku id and "BuyNow" as extras.
                if (mModel.data.spec.spec_attr != null) {
                    if (Spemap == null || mModel.data.spec.spec_attr.size() != Spemap.size()) {
                        Toast.makeText(getApplicationContext(), "请选择规格", Toast.LENGTH_LONG).show();
                    } else {
                        if (Integer.parseInt(GoodsDetailsWindow_NumBer.getText().toString()) > 0) {
                            Intent Settlementintent = new Intent(getApplicationContext(), SettlementActivity.class);
                            Settlementintent.putExtra("GooodsID", Goods_ID);
                            Settlementintent.putExtra("BuyNumBer", GoodsDetailsWindow_NumBer.getText().toString());
                            Settlementintent.putExtra("Goods_Sku_Id", goods_spec_id);
                            Settlementintent.putExtra("Type", "BuyNow");
                            startActivity(Settlementintent);
                        } else {
                            Toast.makeText(getApplicationContext(), "库存不足", Toast.LENGTH_LONG).show();
                        }

                    }
                } else {
                    if (Integer.parseInt(GoodsDetailsWindow_NumBer.getText().toString()) > 0) {
                        Intent Settlementintent = new Intent(getApplicationContext(), SettlementActivity.class);
                        Settlementintent.putExtra("GooodsID", Goods_ID);
                        Settlementintent.putExtra("BuyNumBer", GoodsDetailsWindow_NumBer.getText().toString());
                        Settlementintent.putExtra("Goods_Sku_Id", goods_spec_id);
                        Settlementintent.putExtra("Type", "BuyNow");
                        startActivity(Settlementintent);
                    } else {
                        Toast.makeText(getApplicationContext(), "库存不足", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
        TextView GoodsDetailsWindow_AddCart = (TextView) mSpecificationsView.findViewById(R.id.GoodsDetailsWindow_AddCart);
        GoodsDetailsWindow_AddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runs the same selection and quantity checks as buy-now, but sends an add-to-cart
                // request; the result arrives in getAddCartCallBack.
                if (mModel.data.spec.spec_attr != null) {
                    if (Spemap == null || mModel.data.spec.spec_attr.size() != Spemap.size()) {
                        Toast.makeText(getApplicationContext(), "请选择规格", Toast.LENGTH_LONG).show();
                    } else {
                        if (Integer.parseInt(GoodsDetailsWindow_NumBer.getText().toString()) > 0) {
                            HashMap<String, String> addcartmap = new HashMap<>();
                            addcartmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                            addcartmap.put("goods_id", Goods_ID);
                            addcartmap.put("goods_num", GoodsDetailsWindow_NumBer.getText().toString());
                            addcartmap.put("goods_sku_id", goods_spec_id);
                            mPersenter.getAddCart(addcartmap);
                        } else {
                            Toast.makeText(getApplicationContext(), "库存不足", Toast.LENGTH_LONG).show();
                        }

                    }
                } else {
                    if (Integer.parseInt(GoodsDetailsWindow_NumBer.getText().toString()) > 0) {
                        HashMap<String, String> addcartmap = new HashMap<>();
                        addcartmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                        addcartmap.put("goods_id", Goods_ID);
                        addcartmap.put("goods_num", GoodsDetailsWindow_NumBer.getText().toString());
                        addcartmap.put("goods_sku_id", goods_spec_id);
                        mPersenter.getAddCart(addcartmap);
                    } else {
                        Toast.makeText(getApplicationContext(), "库存不足", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
        ImageView GoodsDetailsWindow_Add = (ImageView) mSpecificationsView.findViewById(R.id.GoodsDetailsWindow_Add);
        GoodsDetailsWindow_Add.setOnClickListener(new View.OnClickListener() {//加
            @Override
            public void onClick(View view) {
                // Raises the quantity by one, up to Stock. With Stock "3" and "3" showing, the
                // toast appears instead. Both Stock and the shown text must parse as ints.
                if (Integer.parseInt(Stock) > 0) {
                    int Num = Integer.parseInt(GoodsDetailsWindow_NumBer.getText().toString());
                    if (Num < Integer.parseInt(Stock)) {
                        Num += 1;
                        GoodsDetailsWindow_NumBer.setText(Num + "");
                    } else {
                        Toast.makeText(getApplicationContext(), "购买数不能大于库存", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "库存不足", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Starts the quantity at "1" when the total stock is positive; otherwise it shows the
        // stock value, such as "0", so buy-now and add-to-cart refuse.
        GoodsDetailsWindow_NumBer = (TextView) mSpecificationsView.findViewById(R.id.GoodsDetailsWindow_NumBer);
        if (Integer.parseInt(mModel.data.stock_total) > 0) {
            GoodsDetailsWindow_NumBer.setText("1");
        } else {
            GoodsDetailsWindow_NumBer.setText(mModel.data.stock_total);
        }
        ImageView GoodsDetailsWindow_Reduce = (ImageView) mSpecificationsView.findViewById(R.id.GoodsDetailsWindow_Reduce);//减
        GoodsDetailsWindow_Reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lowers the quantity by one but never below 1; a stock of 0 shows "0", and this
                // branch then only shows the toast.
                int Num = Integer.parseInt(GoodsDetailsWindow_NumBer.getText().toString());
                if (Num > 1) {
                    Num -= 1;
                    GoodsDetailsWindow_NumBer.setText(Num + "");
                } else {
                    Toast.makeText(getApplicationContext(), "购买数不能小于1", Toast.LENGTH_LONG).show();
                }


            }
        });

        GoodsDetails_SpecificationsGoodsName.setText(mModel.data.goods_name);
        ImageLoader.getInstance().displayImage("https://images.shop.example/" + mModel.data.cover, GoodsDetails_SpecificationsGoodsImage, ImageOptions.options());
        // A transparent background, together with outside-touchable and focusable, lets a tap
        // outside the popup or the back key dismiss it.
        SpecificationsWindow.setBackgroundDrawable(getDrawable());
        SpecificationsWindow.setOutsideTouchable(true);
        SpecificationsWindow.setFocusable(true);
        SpecificationsWindow.setAnimationStyle(R.style.AnimBottom);//设置弹窗动画
        // Restores full opacity when the popup closes, undoing the 0.5 dimming set when it was
        // built.
        SpecificationsWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Dismisses the popup on touches that reach the root view itself; it returns false, so the
        // event is not marked as handled.
        mSpecificationsView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (SpecificationsWindow != null && SpecificationsWindow.isShowing()) {
                    SpecificationsWindow.dismiss();
                }
                return false;
            }
        });


    }

    /**
     * Inserts the fragment unchanged into a page whose viewport matches the device width and whose
     * CSS caps images at the page width with automatic height.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // The current attributes are read now but changed and applied later in a posted Runnable
        // on the main thread; 0.5 dims the window and 1 restores it.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        handler.post(new Runnable() {
            @Override
            public void run() {
                lp.alpha = bgAlpha;
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * An oval painted fully transparent, so it draws nothing visible; it exists only so the popup
     * has a background.
     */
    private Drawable getDrawable() {
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }
}
