/*
 * Shows five order tabs above one fragment container and swaps in an order list filtered by the
 * chosen tab. onCreate reads an int tab code from the launching intent. getInitUI turns that code
 * into the same OnClick call a tap makes, so startup and taps both end in getAllUI. getAllUI
 * restyles all five tabs and then replaces the container's fragment with a new AllOrderFragment
 * for that tab's filter string.
 */
package com.elmedex.shengbei.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.fragment.AllOrderFragment;

public class OrderActivity extends FragmentActivity {

    @BindView(R.id.Order_Fragment)
    FrameLayout Order_Fragment;
    @BindView(R.id.Order_All)
    RelativeLayout Order_All;
    @BindView(R.id.Order_All_Text)
    TextView Order_All_Text;
    @BindView(R.id.Order_All_Image)
    ImageView Order_All_Image;
    @BindView(R.id.Order_Pending)
    RelativeLayout Order_Pending;
    @BindView(R.id.Order_Pending_Text)
    TextView Order_Pending_Text;
    @BindView(R.id.Order_Pending_Image)
    ImageView Order_Pending_Image;
    @BindView(R.id.Order_Shipped)
    RelativeLayout Order_Shipped;
    @BindView(R.id.Order_Shipped_Text)
    TextView Order_Shipped_Text;
    @BindView(R.id.Order_Shipped_Image)
    ImageView Order_Shipped_Image;
    @BindView(R.id.Order_Received)
    RelativeLayout Order_Received;
    @BindView(R.id.Order_Received_Text)
    TextView Order_Received_Text;
    @BindView(R.id.Order_Received_Image)
    ImageView Order_Received_Image;
    @BindView(R.id.Order_Commented)
    RelativeLayout Order_Commented;
    @BindView(R.id.Order_Commented_Text)
    TextView Order_Commented_Text;
    @BindView(R.id.Order_Commented_Image)
    ImageView Order_Commented_Image;

    /**
     * Tab code from the intent, 1 to 5 in the order of the tab arrays in getAllUI. It is read once
     * in onCreate and later taps do not update it.
     */
    private int Type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order);
        // Binding must come before getInitUI, because that call hands the bound tab views to
        // OnClick, and OnClick calls getId on them.
        ButterKnife.bind(this);
        // A missing extra defaults to 1, the all-orders tab. Any value outside 1..5 matches no
        // case in getInitUI, so no tab is highlighted and the container stays empty.
        Type = getIntent().getIntExtra("Type",1);
        getInitUI(Type);
    }

    /**
     * Each tab case passes its layout id together with its 1..5 code. The two must agree, because
     * getAllUI styles the tabs by id but picks the fragment by code.
     */
    @OnClick({R.id.OrderBack, R.id.Order_All, R.id.Order_Commented, R.id.Order_Pending, R.id.Order_Received, R.id.Order_Shipped})
    public void OnClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.OrderBack:
                finish();
                break;
            //全部订单
            case R.id.Order_All:
                getAllUI(R.id.Order_All, 1);
                break;
            //待支付
            case R.id.Order_Pending:
                getAllUI(R.id.Order_Pending, 2);
                break;
            //待发货
            case R.id.Order_Shipped:
                getAllUI(R.id.Order_Shipped, 3);
                break;
            //待收货
            case R.id.Order_Received:
                getAllUI(R.id.Order_Received, 4);
                break;
            //待评论
            case R.id.Order_Commented:

                getAllUI(R.id.Order_Commented, 5);
                break;
        }
    }

    //更改全部订单UI状态
    public void getAllUI(int id, int poistion) {

        // The three arrays are index-aligned, so slot i of each refers to the same tab, and adding
        // or reordering a tab means editing all three together. For example, id R.id.Order_Shipped
        // matches slot 2, so only Order_Shipped_Text gets the highlight color and only
        // Order_Shipped_Image is shown. The other four tabs are reset, which clears the previous
        // selection without it being stored anywhere.
        TextView[] textViews = {Order_All_Text, Order_Pending_Text, Order_Shipped_Text, Order_Received_Text, Order_Commented_Text};
        ImageView[] imageViews = {Order_All_Image, Order_Pending_Image, Order_Shipped_Image, Order_Received_Image, Order_Commented_Image};
        int[] relativeLayouts = {R.id.Order_All, R.id.Order_Pending, R.id.Order_Shipped, R.id.Order_Received, R.id.Order_Commented};
        for (int i = 0; i < relativeLayouts.length; i++) {
            if (relativeLayouts[i] == id) {
                textViews[i].setTextColor(Color.parseColor("#EB7515"));
                imageViews[i].setVisibility(View.VISIBLE);
            } else {
                textViews[i].setTextColor(Color.parseColor("#666666"));
                imageViews[i].setVisibility(View.GONE);
            }
        }

        // Each branch creates a new AllOrderFragment and replaces the container's contents, so
        // tapping the already selected tab reloads its list. A code outside 1..5 restyles the tabs
        // but leaves the old fragment in place.
        switch (poistion) {
            //全部订单
            case 1:
                FragmentTransaction ALLft = getSupportFragmentManager().beginTransaction();
                ALLft.replace(R.id.Order_Fragment,new AllOrderFragment("all"));
                ALLft.commit();
                break;
            //待支付
            case 2:
                FragmentTransaction Pendingft = getSupportFragmentManager().beginTransaction();
                Pendingft.replace(R.id.Order_Fragment,new AllOrderFragment("payment"));
                Pendingft.commit();
                break;
            //待发货
            case 3:
                FragmentTransaction Shippedft = getSupportFragmentManager().beginTransaction();
                Shippedft.replace(R.id.Order_Fragment,new AllOrderFragment("delivery"));
                Shippedft.commit();
                break;
            //待收货
            case 4:
                FragmentTransaction Receivedft = getSupportFragmentManager().beginTransaction();
                Receivedft.replace(R.id.Order_Fragment,new AllOrderFragment("received"));
                Receivedft.commit();
                break;
            //待评论
            case 5:
                FragmentTransaction Commentedft = getSupportFragmentManager().beginTransaction();
                Commentedft.replace(R.id.Order_Fragment,new AllOrderFragment("comment"));
                Commentedft.commit();
                break;
        }
    }

    /**
     * Routes the intent's tab code through OnClick with the matching tab view. It calls OnClick
     * directly, not through the bound click listener.
     */
    public void getInitUI(int position){
        switch (position){
            //全部订单
            case 1:
                OnClick(Order_All);
                break;
            //待支付
            case 2:
                OnClick(Order_Pending);
                break;
            //待发货
            case 3:
                OnClick(Order_Shipped);
                break;
            //待收货
            case 4:
                OnClick(Order_Received);
                break;
            //待评论
            case 5:
                OnClick(Order_Commented);
                break;
        }
    }
}
