/*
 * Drives a tour order form: it shows dated prices for one project and lets the user pick a date,
 * adult and child counts and room sharing. It recomputes the displayed subtotal on each change,
 * collects travellers in a bottom popup and submits the order. Project details arrive as intent
 * extras in initInject. getInitView then lays out the views, loadData asks the presenter for the
 * date-price list, and onResume asks for the traveller list on every resume. Presenter results
 * come back through the view callbacks, which store prices and the traveller model in fields that
 * the click handler reads. Submission sends the token plus a JSON order and, on code 1, hands the
 * order number to PayActivity.
 */
package com.elmedex.shengbei.tourism;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.PayActivity;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.tourism.adpater.TourismAddressListAdpater;
import com.elmedex.shengbei.tourism.adpater.TourismDetalis2DataAdpater;
import com.elmedex.shengbei.tourism.model.TourismAddressModel;
import com.elmedex.shengbei.tourism.model.TourismDetalis2SubmitOrderModel;
import com.elmedex.shengbei.tourism.model.TourismDetalisDateModel;
import com.elmedex.shengbei.tourism.model.TourismSubmitModel;
import com.elmedex.shengbei.tourism.presenter.TourismDetalis2SubmitOrderPersenter;
import com.elmedex.shengbei.tourism.presenter.TourismDetalis2SubmitOrderPersenterlmpl;
import com.elmedex.shengbei.tourism.view.TourismDetalis2SubmitOrderView;
import com.elmedex.shengbei.utils.VerificationRegular;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own view for the presenter it creates; the generic loading, content, empty and
 * attachData hooks do nothing, and all results are handled in the callback methods further down.
 */
public class TourismDetalis2SubmitOrderActivity extends SuperBaseLceActivity<View, TourismDetalis2SubmitOrderModel, TourismDetalis2SubmitOrderView, TourismDetalis2SubmitOrderPersenter> implements TourismDetalis2SubmitOrderView {
    @BindView(R.id.TourismDetalis2SubmitOrder_ProjectName)
    TextView TourismDetalis2SubmitOrder_ProjectName;
    @BindView(R.id.TourismDetalis2SubmitOrder_ChildPrice)
    TextView TourismDetalis2SubmitOrder_ChildPrice;
    @BindView(R.id.TourismDetalis2SubmitOrder_DateAndPrice)
    RecyclerView TourismDetalis2SubmitOrder_DateAndPrice;
    @BindView(R.id.TourismDetalis2SubmitOrder_RoomNumber)
    TextView TourismDetalis2SubmitOrder_RoomNumber;
    @BindView(R.id.TourismDetalis2SubmitOrder_AdultPrice)
    TextView TourismDetalis2SubmitOrder_AdultPrice;
    @BindView(R.id.TourismDetalis2SubmitOrder_AdultBuyNum)
    TextView TourismDetalis2SubmitOrder_AdultBuyNum;
    @BindView(R.id.TourismDetalis2SubmitOrder_ChildBuyNum)
    TextView TourismDetalis2SubmitOrder_ChildBuyNum;
    @BindView(R.id.TourismDetalis2SubmitOrder_IsSpare)
    CheckBox TourismDetalis2SubmitOrder_IsSpare;
    @BindView(R.id.TourismDetalis2SubmitOrder_SpareDescribe)
    TextView TourismDetalis2SubmitOrder_SpareDescribe;
    @BindView(R.id.TourismDetalis2SubmitOrder_TouristInformationNumber)
    TextView TourismDetalis2SubmitOrder_TouristInformationNumber;
    @BindView(R.id.TourismDetalis2SubmitOrder_ContactsInformationName)
    EditText TourismDetalis2SubmitOrder_ContactsInformationName;
    @BindView(R.id.TourismDetalis2SubmitOrder_ContactsInformationPhone)
    EditText TourismDetalis2SubmitOrder_ContactsInformationPhone;
    @BindView(R.id.TourismDetalis2SubmitOrder_ContactsInformationCradType)
    TextView TourismDetalis2SubmitOrder_ContactsInformationCradType;
    @BindView(R.id.TourismDetalis2SubmitOrder_ContactsInformationCradNumber)
    EditText TourismDetalis2SubmitOrder_ContactsInformationCradNumber;
    @BindView(R.id.TourismDetalis2SubmitOrder_RoomImage)
    ImageView TourismDetalis2SubmitOrder_RoomImage;
    @BindView(R.id.TourismDetalis2SubmitOrder_RoomRel)
    RelativeLayout TourismDetalis2SubmitOrder_RoomRel;
    @BindView(R.id.TourismDetalis2SubmitOrder_RoomRele)
    RelativeLayout TourismDetalis2SubmitOrder_RoomRele;
    @BindView(R.id.TourismDetalis2SubmitOrder_SubPrice)
    TextView TourismDetalis2SubmitOrder_SubPrice;
    @BindView(R.id.TourismDetalis2SubmitOrder_Discount)
    TextView TourismDetalis2SubmitOrder_Discount;
    @BindView(R.id.TourismDetalis2SubmitOrder_Agreement)
    CheckBox TourismDetalis2SubmitOrder_Agreement;
    @BindView(R.id.TourismDetalis2SubmitOrder_Bottom)
    RelativeLayout TourismDetalis2SubmitOrder_Bottom;
    @BindView(R.id.TourismDetalis2SubmitOrder_Submit)
    TextView TourismDetalis2SubmitOrder_Submit;
    @BindView(R.id.TourismDetalis2SubmitOrder_RefundPriority)
    TextView TourismDetalis2SubmitOrder_RefundPriority;
    @BindView(R.id.TourismDetalis2SubmitOrder_UserInstructions)
    TextView TourismDetalis2SubmitOrder_UserInstructions;
    /**
     * Traveller list inside the popup's content view; it is looked up in getInitView, so the
     * address callback depends on getInitView having run first.
     */
    RecyclerView SpotDetalis;
    private TourismDetalis2SubmitOrderPersenter mPersenter;
    /**
     * Extras from initInject, kept as strings; RoomPrice and ChildPrice are parsed as doubles and
     * DayNum and DateAndPricePosition as ints wherever used, so a non-numeric or missing extra
     * throws NumberFormatException at that point.
     */
    private String ProjectID;
    private String RoomPrice;
    private String ProjectName;
    private String ProjectPrice;
    private String ChildPrice;
    private String ProjectVipPrice;
    private String DateAndPricePosition;
    /**
     * SubmitOrderDate and SubmitOrderPrice hold the chosen date's values, sent as set_off_date and
     * project_price; they stay null if the date list came back empty.
     */
    private String SubmitOrderDate;
    private String SubmitOrderPrice;
    private String SubmitOrderRoomNum;
    /**
     * Comma-joined IDs of the checked travellers, built by the popup's confirm button and sent as
     * tourist_id.
     */
    private String SubmitOrderTouristInformationID;
    private String DayNum;
    private String RefundPriority;
    /**
     * Per-adult VIP saving as a whole number: regular minus VIP price, cut toward zero by the int
     * cast, so 199.00 minus 179.50 = 19.5 becomes 19; the labels multiply it by AdultNum.
     */
    private int DiscountPrice = 0;
    private TourismDetalisDateModel tourismDetalisDateModel;
    /**
     * Counts shown in the buy-number views; the reduce buttons hold adults at 1 or more and
     * children at 0 or more.
     */
    private int AdultNum, ChildNum;
    /**
     * Rooms needed when not sharing, ceil(AdultNum / 2), recomputed whenever the adult count
     * changes and reset to 1 when a date is picked.
     */
    private int RoomNumber = 1;
    private String UserInstructions;
    /**
     * Title of the popup; null until the popup has first been built, which the address callback
     * uses to tell whether a selection could already exist.
     */
    TextView TouristInformationdialog_Title;
    private View TouristView;
    /**
     * Number of travellers picked in the popup; it must equal AdultNum before submission is
     * allowed.
     */
    private int PalyPeopleNum = 0;
    /**
     * Screen size read once in initInject; heigth sizes the popup.
     */
    private int width, heigth;
    /**
     * Rebuilt each time the traveller picker is opened, and dismissed before rebuilding and in
     * onDestroy.
     */
    private PopupWindow TouristWindow;
    private TourismAddressModel mAddressModer;
    /**
     * Created with the activity on the main thread, so the runnables posted by backgroundAlpha run
     * there.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourismdetalis2submitorder);
        // Binding must come before getInitView, which reads the adult and child counts from the
        // bound TextViews.
        ButterKnife.bind(this);
        // getInitView also reads ProjectName, ChildPrice, DayNum and RefundPriority, so initInject
        // must already have filled those fields from the intent.
        getInitView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at start, so the traveller list is fetched again after
        // returning from the add-traveller or edit screens opened from the popup; a missing Token
        // preference is sent as an empty token.
        HashMap<String, String> addressmap = new HashMap<>();
        addressmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        mPersenter.getTourismAddressData(addressmap);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here, before super.onDestroy, keeps the popup's window from outliving the
        // activity that owns it.
        if (TouristWindow != null) {
            TouristWindow.dismiss();
        }
        super.onDestroy();
    }

    public void getInitView() {
        // Dates scroll horizontally, with SpaceItemDecoration(20, 0) spacing the items.
        LinearLayoutManager ms = new LinearLayoutManager(getApplicationContext());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        TourismDetalis2SubmitOrder_DateAndPrice.setLayoutManager(ms);
        TourismDetalis2SubmitOrder_DateAndPrice.addItemDecoration(new SpaceItemDecoration(20, 0));
        // The layout's initial text in the buy-number views must parse as an integer, or parseInt
        // throws here.
        AdultNum = Integer.parseInt(TourismDetalis2SubmitOrder_AdultBuyNum.getText().toString());
        ChildNum = Integer.parseInt(TourismDetalis2SubmitOrder_ChildBuyNum.getText().toString());
        // The popup content is inflated once here and reused by every PopupWindow that
        // getWindowAddTourist creates.
        TouristView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.touristinformationdialog, null, false);

        TourismDetalis2SubmitOrder_ProjectName.setText(ProjectName);
        TourismDetalis2SubmitOrder_ChildPrice.setText("儿童￥" + ChildPrice + "/人");
        // Room views are shown only when DayNum parses to more than 1; with DayNum "1" all three
        // are hidden.
        if (Integer.parseInt(DayNum) > 1) {
            TourismDetalis2SubmitOrder_RoomRel.setVisibility(View.VISIBLE);
            TourismDetalis2SubmitOrder_RoomImage.setVisibility(View.VISIBLE);
            TourismDetalis2SubmitOrder_RoomRele.setVisibility(View.VISIBLE);
        } else {
            TourismDetalis2SubmitOrder_RoomRel.setVisibility(View.GONE);
            TourismDetalis2SubmitOrder_RoomImage.setVisibility(View.GONE);
            TourismDetalis2SubmitOrder_RoomRele.setVisibility(View.GONE);
        }

        // The traveller RecyclerView lives in the popup content, so it exists before any popup is
        // shown and the address callback can set its adapter right away.
        SpotDetalis = (RecyclerView) TouristView.findViewById(R.id.TouristInformationdialog_List);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        SpotDetalis.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Starts at 0 added travellers out of the initial adult count.
        TourismDetalis2SubmitOrder_TouristInformationNumber.setText("已添加" + PalyPeopleNum + "/" + AdultNum + "人数");
        TourismDetalis2SubmitOrder_RefundPriority.setText(RefundPriority);
    }

    @Override
    protected void initInject() {
        // Every extra is read as a String, and a missing one comes back as null.
        ProjectID = getIntent().getStringExtra("ProjectID");
        RoomPrice = getIntent().getStringExtra("RoomPrice");
        ChildPrice = getIntent().getStringExtra("ChildPrice");
        ProjectName = getIntent().getStringExtra("ProjectName");
        DayNum = getIntent().getStringExtra("DayNum");
        DateAndPricePosition = getIntent().getStringExtra("DateAndPricePosition");
        RefundPriority = getIntent().getStringExtra("RefundPriority");
        UserInstructions = getIntent().getStringExtra("UserInstructions");

        // The Display getters give the full display size in pixels; heigth later sets the popup
        // height.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    @Override
    public TourismDetalis2SubmitOrderPersenter createPresenter() {
        // Keeps its own reference to the presenter; onResume and loadData call it, so this must
        // have run before them.
        return (mPersenter = new TourismDetalis2SubmitOrderPersenterlmpl(this));
    }

    /**
     * The loading, content, empty and attachData hooks have no body; screen updates happen only in
     * the callbacks below.
     */
    @Override
    public void showLoading(boolean isRefresh) {
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh) {
        // Any presenter error is shown as the same generic order-failed toast, whichever request
        // failed.
        Toast.makeText(getApplicationContext(), "下单失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(TourismDetalis2SubmitOrderModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        // Requests the date-price list for ProjectID with the stored token; the response feeds the
        // date strip and the initial prices.
        HashMap<String, String> pricemap = new HashMap<>();
        pricemap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        pricemap.put("project_id", ProjectID);
        mPersenter.getTourismDetalis2SubmitOrderDate(pricemap);
    }

    @Override
    public void OnTourismDetalis2SubmitOrderDateCallBack(final TourismDetalisDateModel model) {
        // Code 1 is handled as success, code 2 opens LoginActivity, and any other code shows the
        // server message.
        if (model.code == 1) {
            tourismDetalisDateModel = model;
            // The adapter and the click listener below use the same model.data.list, so a tap
            // reads the prices of exactly the item shown.
            TourismDetalis2DataAdpater dateAdpater = new TourismDetalis2DataAdpater(getApplicationContext(), model.data.list);
            TourismDetalis2SubmitOrder_DateAndPrice.setAdapter(dateAdpater);
            dateAdpater.setItemClick(new TourismDetalis2DataAdpater.OnItemClickBack() {
                @Override
                public void OnItem(View view, int position) {
                    // Marks the tapped date as selected in the adapter, then copies its prices and
                    // date into the fields used by the totals and the order.
                    dateAdpater.getSelectionPoistion(position);
                    ProjectVipPrice = model.data.list.get(position).vip_price;
                    ProjectPrice = model.data.list.get(position).project_price;
                    SubmitOrderDate = model.data.list.get(position).date;
                    SubmitOrderPrice = model.data.list.get(position).project_price;
                    // Recomputed on each tap because every date carries its own regular and VIP
                    // price.
                    DiscountPrice = (int) (Double.parseDouble(ProjectPrice) - Double.parseDouble(ProjectVipPrice));
                    // A stored VIP value of "0" shows the regular price with zero saving; any
                    // other stored value, or a missing key, shows the VIP price and the per-adult
                    // saving.
                    if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + ProjectPrice);
                        TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠0)");
                        TourismDetalis2SubmitOrder_AdultPrice.setText("成人￥" + ProjectPrice + "/人");
                    } else {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + ProjectVipPrice);
                        TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠" + DiscountPrice + ")");
                        TourismDetalis2SubmitOrder_AdultPrice.setText("成人￥" + ProjectVipPrice + "/人");
                    }
                    // Picking a date resets the counts to one adult, no children and one room, and
                    // the subtotal just written is the single per-person price.
                    AdultNum = 1;
                    ChildNum = 0;
                    RoomNumber = 1;
                    TourismDetalis2SubmitOrder_AdultBuyNum.setText("" + 1);
                    TourismDetalis2SubmitOrder_ChildBuyNum.setText("" + 0);
                    TourismDetalis2SubmitOrder_RoomNumber.setText("1 间");
                    // With more than two dates, positions 2 to size-3 are centred on screen, 0 and
                    // 1 scroll to the start, and the last two scroll to the end. With size 6, taps
                    // on 2 or 3 centre, 0 or 1 go to 0, and 4 or 5 go to 5. With size 3 or 4
                    // nothing is centred, and with two or fewer no scroll happens.
                    int size = model.data.list.size();
                    if (size > 2) {
                        if (position > 1 && position < (size - 2)) {
                            moveToCenter(view);
                        } else if (position >= 0 && position < 2) {
                            TourismDetalis2SubmitOrder_DateAndPrice.smoothScrollToPosition(0);
                        } else {
                            TourismDetalis2SubmitOrder_DateAndPrice.smoothScrollToPosition(size - 1);
                        }
                    }
                }
            });
            if (model.data.list.size() != 0) {
                // Preselects the date at DateAndPricePosition from the intent; that index must lie
                // within the list, or get throws.
                ProjectVipPrice = model.data.list.get(Integer.parseInt(DateAndPricePosition)).vip_price;
                ProjectPrice = model.data.list.get(Integer.parseInt(DateAndPricePosition)).project_price;
                DiscountPrice = (int) (Double.parseDouble(ProjectPrice) - Double.parseDouble(ProjectVipPrice));
                if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                    TourismDetalis2SubmitOrder_SubPrice.setText("" + ProjectPrice);
                    TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠0)");
                    TourismDetalis2SubmitOrder_AdultPrice.setText("成人￥" + ProjectPrice + "/人");
                } else {
                    TourismDetalis2SubmitOrder_SubPrice.setText("" + ProjectVipPrice);
                    TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠" + DiscountPrice + ")");
                    TourismDetalis2SubmitOrder_AdultPrice.setText("成人￥" + ProjectVipPrice + "/人");
                }
                // Marks the preselected date in the adapter so its highlight matches the prices
                // just shown.
                dateAdpater.getSelectionPoistion(Integer.parseInt(DateAndPricePosition));
                // Targets the item two places before the preselection, so preselected position 5
                // scrolls to position 3.
                TourismDetalis2SubmitOrder_DateAndPrice.scrollToPosition(Integer.parseInt(DateAndPricePosition) - 2);
                SubmitOrderDate = model.data.list.get(Integer.parseInt(DateAndPricePosition)).date;
                SubmitOrderPrice = model.data.list.get(Integer.parseInt(DateAndPricePosition)).project_price;
            } else {
                // With no dates, both prices become 0.00 so that later parseDouble calls in the
                // click handler still succeed, while SubmitOrderDate and SubmitOrderPrice stay
                // null.
                ProjectVipPrice = "0.00";
                ProjectPrice = "0.00";
                TourismDetalis2SubmitOrder_SubPrice.setText(ProjectVipPrice);
                TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠0)");
                TourismDetalis2SubmitOrder_AdultPrice.setText("成人￥" + ProjectPrice + "/人");
            }
        } else if (model.code == 2) {
            // Opens LoginActivity without finishing this screen.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnTourismAddressDataCallBack(final TourismAddressModel model) {
        if (model.code == 1) {
            // The model is kept so the popup's confirm button can read each item's checked state.
            mAddressModer = model;
            // Once the popup has been built, a refreshed list replaces the adapter, so the count
            // and chosen IDs are cleared and both labels go back to 0 added.
            if (TouristInformationdialog_Title != null) {
                PalyPeopleNum = 0;
                SubmitOrderTouristInformationID = "";
                TourismDetalis2SubmitOrder_TouristInformationNumber.setText("已添加" + PalyPeopleNum + "/" + AdultNum + "人数");
                TouristInformationdialog_Title.setText("已添加" + PalyPeopleNum + "/" + AdultNum + "个游玩人");
            }
            if (mAddressModer != null) {

                // A new adapter bound to this model's list is created on each successful callback,
                // that is, on each resume.
                TourismAddressListAdpater addressListAdpater = new TourismAddressListAdpater(getApplicationContext(), mAddressModer.data.list);
                SpotDetalis.setAdapter(addressListAdpater);
                addressListAdpater.setOnItmeCallBack(new TourismAddressListAdpater.OnItmeCallBack() {
                    @Override
                    public void OnClic(CheckBox v) {
                        // Updates the popup title live as boxes toggle; this count is not checked
                        // against AdultNum here.
                        if (v.isChecked()) {
                            PalyPeopleNum++;
                        } else {
                            PalyPeopleNum--;
                        }
                        TouristInformationdialog_Title.setText("已添加" + PalyPeopleNum + "/" + AdultNum + "个游玩人");
                    }

                    @Override
                    public void OnEditClick(int position) {
                        // Opens the edit screen with the tapped traveller's ID, name and card
                        // number; on return, onResume requests the list again.
                        Intent intent = new Intent(getApplicationContext(), TourismAddressEditActivity.class);
                        intent.putExtra("ID", model.data.list.get(position).project_tourist_id);
                        intent.putExtra("Name", model.data.list.get(position).name);
                        intent.putExtra("CardNo", model.data.list.get(position).credit_no);
                        startActivity(intent);
                    }
                });
            }
        } else if (model.code == 2) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnTourismSubmitModelDataCallBack(TourismSubmitModel model) {
        if (model.code == 1) {
            // On success, the server's order number and pay price go to PayActivity with type
            // TourismOrder; this screen is not finished.
            Intent Payintent = new Intent(getApplicationContext(), PayActivity.class);
            Payintent.putExtra("OrderID", model.data.order_no);
            Payintent.putExtra("Type", "TourismOrder");
            Payintent.putExtra("ProjectID", "");
            Payintent.putExtra("OrdrePrice", model.data.pay_price);
            startActivity(Payintent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Single handler for all the listed view IDs. Each count change recomputes the subtotal as
     * adult price × AdultNum + ChildPrice × ChildNum, plus RoomPrice × RoomNumber when the share
     * box is unchecked. The adult price is the VIP price unless the VIP preference is "0".
     */
    @OnClick({R.id.TourismDetalis2SubmitOrder_Back,
            R.id.TourismDetalis2SubmitOrder_AdultReduce,
            R.id.TourismDetalis2SubmitOrder_AdultAdd,
            R.id.TourismDetalis2SubmitOrder_IsSpare,
            R.id.TourismDetalis2SubmitOrder_ChildReduce,
            R.id.TourismDetalis2SubmitOrder_ChildAdd,
            R.id.TourismDetalis2SubmitOrder_Submit,
            R.id.TourismDetalis2SubmitOrder_TouristInformationRele,
            R.id.TourismDetalis2SubmitOrder_UserInstructions})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.TourismDetalis2SubmitOrder_Back:
                finish();
                break;
            case R.id.TourismDetalis2SubmitOrder_IsSpare:
                // Checking share drops the room surcharge and unchecking adds it back. For
                // example, with VIP price 180, child 90, room 50, 3 adults, 1 child and 2 rooms,
                // the subtotal is 630 when shared and 730 when not.
                if (TourismDetalis2SubmitOrder_IsSpare.isChecked()) {
                    if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectPrice) * AdultNum +
                                Double.parseDouble(ChildPrice) * ChildNum));
                        TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠0)");
                    } else {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectVipPrice) * AdultNum +
                                Double.parseDouble(ChildPrice) * ChildNum));
                        // The saving shown is the per-adult whole-number saving times AdultNum, so
                        // 19 × 3 = 57.
                        TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠" + DiscountPrice * AdultNum + ")");
                    }
                    TourismDetalis2SubmitOrder_SpareDescribe.setText("房差:￥:0(和他人拼房，不需要支付房差)");
                } else {
                    if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectPrice) * AdultNum +
                                Double.parseDouble(ChildPrice) * ChildNum + Double.parseDouble(RoomPrice) * RoomNumber));
                        TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠)");
                    } else {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectVipPrice) * AdultNum +
                                Double.parseDouble(ChildPrice) * ChildNum + Double.parseDouble(RoomPrice) * RoomNumber));
                        TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠" + DiscountPrice * AdultNum + ")");
                    }
                    // Shows the surcharge as a double product, so room 50 with 2 rooms reads
                    // 100.0.
                    TourismDetalis2SubmitOrder_SpareDescribe.setText("房差:￥:" + Double.parseDouble(RoomPrice) * RoomNumber + "(不拼房一人住两人间，需要支付房差)");
                }
                break;
            case R.id.TourismDetalis2SubmitOrder_AdultAdd://成人+
                AdultNum++;
                TourismDetalis2SubmitOrder_AdultBuyNum.setText("" + AdultNum);
                // The cast to double before dividing matters: int division would give 3 / 2 = 1
                // and ceil could not round up. With it, 1 or 2 adults need 1 room, 3 or 4 need 2,
                // and 5 need 3.
                RoomNumber = (int) Math.ceil((double) AdultNum / 2);
                TourismDetalis2SubmitOrder_RoomNumber.setText(RoomNumber + " 间");
                if (TourismDetalis2SubmitOrder_IsSpare.isChecked()) {
                    if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum));
                        TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠0)");
                    } else {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectVipPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum));
                        TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠" + DiscountPrice * AdultNum + ")");
                    }
                } else {
                    if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                        TourismDetalis2SubmitOrder_SubPrice.setText(
                                "" + (Double.parseDouble(ProjectPrice) * AdultNum +
                                        Double.parseDouble(ChildPrice) * ChildNum + Double.parseDouble(RoomPrice) * RoomNumber));
                        TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠0)");
                    } else {
                        TourismDetalis2SubmitOrder_SubPrice.setText(
                                "" + (Double.parseDouble(ProjectVipPrice) * AdultNum +
                                        Double.parseDouble(ChildPrice) * ChildNum + Double.parseDouble(RoomPrice) * RoomNumber));
                        TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠" + DiscountPrice * AdultNum + ")");
                    }
                    TourismDetalis2SubmitOrder_SpareDescribe.setText("房差:￥:" + Double.parseDouble(RoomPrice) * RoomNumber + "(不拼房一人住两人间，需要支付房差)");
                }
                // Only the target in the label changes; travellers already chosen are kept, so
                // submit refuses until the two counts match again.
                TourismDetalis2SubmitOrder_TouristInformationNumber.setText("已添加" + PalyPeopleNum + "/" + AdultNum + "人数");
                break;
            case R.id.TourismDetalis2SubmitOrder_AdultReduce://成人-
                // The guard keeps at least one adult, so a tap at 1 does nothing.
                if (AdultNum > 1) {
                    AdultNum--;
                    TourismDetalis2SubmitOrder_AdultBuyNum.setText("" + AdultNum);
                    RoomNumber = (int) Math.ceil((double) AdultNum / 2);
                    TourismDetalis2SubmitOrder_RoomNumber.setText(RoomNumber + " 间");
                    if (TourismDetalis2SubmitOrder_IsSpare.isChecked()) {
                        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                            TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum));
                            TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠0)");
                        } else {
                            TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectVipPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum));
                            TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠" + DiscountPrice * AdultNum + ")");
                        }
                    } else {
                        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                            TourismDetalis2SubmitOrder_SubPrice.setText(
                                    "" + (Double.parseDouble(ProjectPrice) * AdultNum +
                                            Double.parseDouble(ChildPrice) * ChildNum + Double.parseDouble(RoomPrice) * RoomNumber));
                            TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠0)");
                        } else {
                            TourismDetalis2SubmitOrder_SubPrice.setText(
                                    "" + (Double.parseDouble(ProjectVipPrice) * AdultNum +
                                            Double.parseDouble(ChildPrice) * ChildNum + Double.parseDouble(RoomPrice) * RoomNumber));
                            TourismDetalis2SubmitOrder_Discount.setText("(vip总计优惠" + DiscountPrice * AdultNum + ")");
                        }
                        TourismDetalis2SubmitOrder_SpareDescribe.setText("房差:￥:" + Double.parseDouble(RoomPrice) * RoomNumber + "(不拼房一人住两人间，需要支付房差)");
                    }
                    TourismDetalis2SubmitOrder_TouristInformationNumber.setText("已添加" + PalyPeopleNum + "/" + AdultNum + "人数");
                }
                break;
            case R.id.TourismDetalis2SubmitOrder_ChildAdd://儿童+
                ChildNum++;
                TourismDetalis2SubmitOrder_ChildBuyNum.setText("" + ChildNum);
                // Children change neither the room count nor the saving label, so only the
                // subtotal is rewritten.
                if (TourismDetalis2SubmitOrder_IsSpare.isChecked()) {
                    if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum));
                    } else {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectVipPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum));
                    }
                } else {
                    if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum + Double.parseDouble(RoomPrice) * RoomNumber));
                    } else {
                        TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectVipPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum + Double.parseDouble(RoomPrice) * RoomNumber));
                    }
                }
                break;
            case R.id.TourismDetalis2SubmitOrder_ChildReduce://儿童-
                // The guard stops the child count from going below zero.
                if (ChildNum >= 1) {
                    ChildNum--;
                    TourismDetalis2SubmitOrder_ChildBuyNum.setText("" + ChildNum);
                    if (TourismDetalis2SubmitOrder_IsSpare.isChecked()) {
                        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                            TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum));
                        } else {
                            TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectVipPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum));
                        }
                    } else {
                        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("VIP", "").equals("0")) {
                            TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum + Double.parseDouble(RoomPrice) * RoomNumber));
                        } else {
                            TourismDetalis2SubmitOrder_SubPrice.setText("" + (Double.parseDouble(ProjectVipPrice) * AdultNum + Double.parseDouble(ChildPrice) * ChildNum + Double.parseDouble(RoomPrice) * RoomNumber));
                        }
                    }
                }
                break;
            case R.id.TourismDetalis2SubmitOrder_Submit://提交订单
                // The number of chosen travellers must equal AdultNum, and children are not
                // counted. The toast says how many are allowed or how many are still missing, so 1
                // chosen of 3 asks for 2 more.
                if (PalyPeopleNum != AdultNum) {
                    Toast.makeText(getApplicationContext(), PalyPeopleNum > AdultNum ? "只需添加" + AdultNum + "个人的信息" : "还需添加" + (AdultNum - PalyPeopleNum) + "位游客信息", Toast.LENGTH_LONG).show();
                } else {
                    // Checks run in order: contact name not empty, phone number, ID number (both
                    // judged by VerificationRegular), then the agreement box. The first failure
                    // shows its toast and stops.
                    if (TourismDetalis2SubmitOrder_ContactsInformationName.getText().toString() != null && !TourismDetalis2SubmitOrder_ContactsInformationName.getText().toString().equals("")) {
                        if (VerificationRegular.PhoneNumber(TourismDetalis2SubmitOrder_ContactsInformationPhone.getText().toString())) {
                            if (VerificationRegular.isLegalId(TourismDetalis2SubmitOrder_ContactsInformationCradNumber.getText().toString())) {
                                if (TourismDetalis2SubmitOrder_Agreement.isChecked()) {
                                    // Builds the order JSON from the current fields: prices go as
                                    // the strings received, counts as ints, and credentials is
                                    // fixed to idcard.
                                    JSONObject jc = new JSONObject();
                                    try {
                                        jc.put("project_id", ProjectID);
                                        jc.put("set_off_date", SubmitOrderDate);
                                        jc.put("project_price", SubmitOrderPrice);
                                        jc.put("vip_price", ProjectVipPrice);
                                        jc.put("room_num", RoomNumber);
                                        jc.put("room_price", RoomPrice);
                                        // The share box only sets the share_room flag; room_num
                                        // and room_price are sent either way.
                                        if (TourismDetalis2SubmitOrder_IsSpare.isChecked()) {
                                            jc.put("share_room", true);
                                        } else {
                                            jc.put("share_room", false);
                                        }
                                        jc.put("adult_num", AdultNum);
                                        jc.put("adult_price", ProjectPrice);
                                        jc.put("child_num", ChildNum);
                                        jc.put("child_price", ChildPrice);
                                        // Sends the ID string last built by the popup's confirm
                                        // button.
                                        jc.put("tourist_id", SubmitOrderTouristInformationID);
                                        jc.put("contacts_name", TourismDetalis2SubmitOrder_ContactsInformationName.getText().toString());
                                        jc.put("contacts_mobile", TourismDetalis2SubmitOrder_ContactsInformationPhone.getText().toString());
                                        jc.put("credentials", "idcard");
                                        jc.put("credit_no", TourismDetalis2SubmitOrder_ContactsInformationCradNumber.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Log.i("aaa", jc.toString());
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                                    // The whole order travels as one JSON string under order_data,
                                    // next to the token.
                                    map.put("order_data", jc.toString());
                                    mPersenter.getTourismSubmitData(map);
                                } else {
                                    Toast.makeText(getApplicationContext(), "是否已阅读并接受用户须知", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "请输入合法的联系人的证件号码", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "请输入正确的联系人的手机号码", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "请输入联系人的姓名", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.TourismDetalis2SubmitOrder_TouristInformationRele://添加游客
                // The same content view is reused, so any earlier window is dismissed to release
                // it before a new one is built and shown anchored at the bottom bar.
                if (TouristWindow != null) {
                    TouristWindow.dismiss();
                }
                getWindowAddTourist();
                TouristWindow.showAtLocation(TourismDetalis2SubmitOrder_Bottom, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.TourismDetalis2SubmitOrder_UserInstructions://用户须知
                // Passes the instructions text from the intent on to a separate screen.
                Intent intent = new Intent(getApplicationContext(), TourismUserInstructionsActivity.class);
                intent.putExtra("UserInstructions", UserInstructions);
                startActivity(intent);
                break;

        }
    }

    /**
     * Builds, but does not show, a non-focusable popup two thirds of the screen height tall (1920
     * px gives 1280). It dims the activity window and wires the add and confirm buttons; the
     * caller shows it, and dismissal restores full brightness.
     */
    public void getWindowAddTourist() {
        backgroundAlpha(0.5f);
        TouristWindow = new PopupWindow(TouristView, ViewGroup.LayoutParams.MATCH_PARENT, heigth * 2 / 3, false);
        TextView TouristInformationdialog_Add = (TextView) TouristView.findViewById(R.id.TouristInformationdialog_Add);
        // Kept in a field so the address callback can reset the title after a reload.
        TouristInformationdialog_Title = (TextView) TouristView.findViewById(R.id.TouristInformationdialog_Title);
        TouristInformationdialog_Title.setText("已添加" + PalyPeopleNum + "/" + AdultNum + "个游玩人");
        TouristInformationdialog_Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-traveller screen; on return, onResume requests the traveller list
                // again.
                Intent intent = new Intent(getApplicationContext(), TourismTouristActivity.class);
                startActivity(intent);
            }
        });
        TextView TouristInformationdialog_Confirm = (TextView) TouristView.findViewById(R.id.TouristInformationdialog_Confirm);
        TouristInformationdialog_Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recounts from the list items' checked state rather than trusting the running
                // count kept by OnClic. The selected IDs are collected in list order.
                PalyPeopleNum = 0;
                StringBuffer buffer = new StringBuffer();
                // The mAddressModer null check lets confirm run before any list has arrived,
                // leaving the count at 0.
                for (int i = 0; mAddressModer != null && i < mAddressModer.data.list.size(); i++) {
                    if (mAddressModer.data.list.get(i).isChecked) {
                        PalyPeopleNum++;
                        buffer.append(mAddressModer.data.list.get(i).project_tourist_id).append(",");
                    }
                }
                if (PalyPeopleNum == 0) {
                    SubmitOrderTouristInformationID = "";
                } else {
                    // Drops the trailing comma, so "12,15," becomes "12,15"; the zero branch above
                    // avoids calling substring(0, -1) on an empty buffer.
                    SubmitOrderTouristInformationID = buffer.toString().substring(0, (buffer.toString().length() - 1));
                }
                if (PalyPeopleNum != 0) {
                    // A count over AdultNum keeps the popup open with a toast, although the count
                    // and IDs are already updated; submit then refuses the mismatch.
                    if (PalyPeopleNum <= AdultNum) {
                        TourismDetalis2SubmitOrder_TouristInformationNumber.setText("已添加" + PalyPeopleNum + "/" + AdultNum + "人数");
                        TouristWindow.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "只需添加" + AdultNum + "个人的信息", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "请选择游玩人", Toast.LENGTH_LONG).show();
                }

            }
        });
        // Uses a transparent drawable as background, with outside touches and focus off; the popup
        // is dismissed by confirm, by re-opening, or in onDestroy.
        TouristWindow.setBackgroundDrawable(getDrawable());
        TouristWindow.setOutsideTouchable(false);
        TouristWindow.setFocusable(false);
        TouristWindow.setAnimationStyle(R.style.AnimBottom);
        TouristWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window brightness whichever way the popup is dismissed.
                backgroundAlpha(1f);
            }
        });
    }
    /**
     * Posts the alpha change to the main-thread handler instead of applying it inline; the
     * window's LayoutParams are changed and re-applied, with 0.5 dimming and 1 restoring.
     */
    public void backgroundAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        handler.post(new Runnable() {
            @Override
            public void run() {
                lp.alpha = bgAlpha; //0.0-1.0
                getWindow().setAttributes(lp);
            }
        });
    }

    private Drawable getDrawable() {
        // A transparent oval shape, used as the popup background.
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }

    /**
     * Scrolls the date strip by the distance from the tapped item's centre to the screen's centre.
     * On a 1080 px wide screen, an item at x 700 that is 200 px wide has its centre at 800, so the
     * strip scrolls by 260 and that centre lands at 540; a negative distance scrolls the other
     * way.
     */
    private void moveToCenter(View itemView) {
        int[] locationView = new int[2];
        itemView.getLocationOnScreen(locationView);
        int viewWidth = itemView.getWidth();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int centerX = dm.widthPixels / 2;
        // Uses on-screen coordinates and the full display width, so the item is centred on the
        // screen rather than within the RecyclerView's own bounds.
        int distance = (locationView[0] - centerX) + (viewWidth / 2);
        TourismDetalis2SubmitOrder_DateAndPrice.smoothScrollBy(distance, 0);
    }

}
