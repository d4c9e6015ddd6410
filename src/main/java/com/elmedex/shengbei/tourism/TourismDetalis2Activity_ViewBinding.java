/*
 * Connects TourismDetalis2Activity's fields to the views found under a root view and sends six
 * views' clicks to the activity's single onClick method. The constructor fills each field,
 * throwing when a required view is missing or is not of the declared class, and stores every
 * clickable view so unbind can detach its listener. Two views, SpotNumber and Like, are both bound
 * to a field and clickable; the other four clickable views are stored only here. unbind nulls the
 * target, then every field, then every listener, and refuses a second call.
 */
package com.elmedex.shengbei.tourism;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class TourismDetalis2Activity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; the instance cannot be reused after that.
     */
    private TourismDetalis2Activity target;

    /**
     * These six hold the clickable views so unbind can remove their listeners; each is set exactly
     * once in the constructor.
     */
    private View view2131297400;
    private View view2131297363;
    private View view2131297429;
    private View view2131297393;
    private View view2131297366;
    private View view2131297370;

    @UiThread
    public TourismDetalis2Activity_ViewBinding(TourismDetalis2Activity target) {
        // The window's decor view is the root, so the activity must have set its content view
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TourismDetalis2Activity_ViewBinding(final TourismDetalis2Activity target, View source) {
        // The target is stored before any lookup so unbind always has it once the constructor has
        // finished.
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or is not of the given class, naming the field
        // in the message.
        target.TourismDetalis2_ViewPager = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_ViewPager, "field 'TourismDetalis2_ViewPager'", ViewPager.class);
        target.TourismDetalis2_PagerNumber = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_PagerNumber, "field 'TourismDetalis2_PagerNumber'", TextView.class);
        target.TourismDetalis2_Meal = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_Meal, "field 'TourismDetalis2_Meal'", RecyclerView.class);
        target.TourismDetalis2_Top = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_Top, "field 'TourismDetalis2_Top'", RelativeLayout.class);
        target.TourismDetalis_Title = Utils.findRequiredViewAsType(source, R.id.TourismDetalis_Title, "field 'TourismDetalis_Title'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.TourismDetalis2_Name = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_Name, "field 'TourismDetalis2_Name'", TextView.class);
        target.TourismDetalis2_VipPrice = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_VipPrice, "field 'TourismDetalis2_VipPrice'", TextView.class);
        target.TourismDetalis2_MaketPrice = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_MaketPrice, "field 'TourismDetalis2_MaketPrice'", TextView.class);
        target.TourismDetalis2_SellNumber = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_SellNumber, "field 'TourismDetalis2_SellNumber'", TextView.class);
        target.TourismDetalis2_Score = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_Score, "field 'TourismDetalis2_Score'", TextView.class);
        target.TourismDetalis2_CommentNumber = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_CommentNumber, "field 'TourismDetalis2_CommentNumber'", TextView.class);
        // Bound as a WebView, so the detail content is loaded as web content rather than set as
        // text.
        target.TourismDetalis2_Detalis = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_Detalis, "field 'TourismDetalis2_Detalis'", WebView.class);
        target.TourismDetalis2_Activity = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_Activity, "field 'TourismDetalis2_Activity'", TextView.class);
        // Five separate star images are bound one by one, not as a group.
        target.TourismDetalis2_CommentStar1 = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_CommentStar1, "field 'TourismDetalis2_CommentStar1'", ImageView.class);
        target.TourismDetalis2_CommentStar2 = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_CommentStar2, "field 'TourismDetalis2_CommentStar2'", ImageView.class);
        target.TourismDetalis2_CommentStar3 = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_CommentStar3, "field 'TourismDetalis2_CommentStar3'", ImageView.class);
        target.TourismDetalis2_CommentStar4 = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_CommentStar4, "field 'TourismDetalis2_CommentStar4'", ImageView.class);
        target.TourismDetalis2_CommentStar5 = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_CommentStar5, "field 'TourismDetalis2_CommentStar5'", ImageView.class);
        target.TourismDetalis2_DetalisTrip = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_DetalisTrip, "field 'TourismDetalis2_DetalisTrip'", RecyclerView.class);
        target.TourismDetalis2_CompanyInformationName = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_CompanyInformationName, "field 'TourismDetalis2_CompanyInformationName'", TextView.class);
        target.TourismDetalis2_CompanyInformationTime = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_CompanyInformationTime, "field 'TourismDetalis2_CompanyInformationTime'", TextView.class);
        // SpotNumber is looked up once as a plain view, used for the click listener, and cast to
        // TextView for the field.
        view = Utils.findRequiredView(source, R.id.TourismDetalis2_SpotNumber, "field 'TourismDetalis2_SpotNumber' and method 'onClick'");
        // castView checks the view's class and throws when it is not a TextView.
        target.TourismDetalis2_SpotNumber = Utils.castView(view, R.id.TourismDetalis2_SpotNumber, "field 'TourismDetalis2_SpotNumber'", TextView.class);
        view2131297400 = view;
        // Every click here goes to the same onClick, so the activity has to tell the views apart
        // by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.TourismDetalis2_EatNumber = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_EatNumber, "field 'TourismDetalis2_EatNumber'", TextView.class);
        target.TourismDetalis2_HotelNumber = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_HotelNumber, "field 'TourismDetalis2_HotelNumber'", TextView.class);
        // The loading overlay is a plain RelativeLayout; showing and hiding it is left to the
        // activity.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
        // A second WebView, separate from the detail one.
        target.TourismDetalis2_Cost = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_Cost, "field 'TourismDetalis2_Cost'", WebView.class);
        target.TourismDetalis2_SubPrice = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_SubPrice, "field 'TourismDetalis2_SubPrice'", TextView.class);
        target.TourismDetalis2_SubSpecifications = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_SubSpecifications, "field 'TourismDetalis2_SubSpecifications'", TextView.class);
        target.TourismDetalis2_Week = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_Week, "field 'TourismDetalis2_Week'", TextView.class);
        target.TourismDetalis2_SubVipPrice = Utils.findRequiredViewAsType(source, R.id.TourismDetalis2_SubVipPrice, "field 'TourismDetalis2_SubVipPrice'", TextView.class);
        // Like follows the same pattern as SpotNumber: a field and a click source at once.
        view = Utils.findRequiredView(source, R.id.TourismDetalis2_Like, "field 'TourismDetalis2_Like' and method 'onClick'");
        target.TourismDetalis2_Like = Utils.castView(view, R.id.TourismDetalis2_Like, "field 'TourismDetalis2_Like'", ImageView.class);
        view2131297393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Back, Share, BuyButton and CommentRelat are not fields of the activity; only their
        // listeners are kept.
        view = Utils.findRequiredView(source, R.id.TourismDetalis2_Back, "method 'onClick'");
        view2131297363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TourismDetalis_Share, "method 'onClick'");
        view2131297429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TourismDetalis2_BuyButton, "method 'onClick'");
        view2131297366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TourismDetalis2_CommentRelat, "method 'onClick'");
        view2131297370 = view;
        // This is the last of the six listeners; each one forwards only the view that was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TourismDetalis2Activity target = this.target;
        // A second unbind stops here instead of clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated call reaches the exception above.
        this.target = null;

        // Clearing the fields lets the views be collected while the activity object is still
        // alive.
        target.TourismDetalis2_ViewPager = null;
        target.TourismDetalis2_PagerNumber = null;
        target.TourismDetalis2_Meal = null;
        target.TourismDetalis2_Top = null;
        target.TourismDetalis_Title = null;
        target.scrollView = null;
        target.TourismDetalis2_Name = null;
        target.TourismDetalis2_VipPrice = null;
        target.TourismDetalis2_MaketPrice = null;
        target.TourismDetalis2_SellNumber = null;
        target.TourismDetalis2_Score = null;
        target.TourismDetalis2_CommentNumber = null;
        target.TourismDetalis2_Detalis = null;
        target.TourismDetalis2_Activity = null;
        // Star images are cleared in the same order they were bound.
        target.TourismDetalis2_CommentStar1 = null;
        target.TourismDetalis2_CommentStar2 = null;
        target.TourismDetalis2_CommentStar3 = null;
        target.TourismDetalis2_CommentStar4 = null;
        target.TourismDetalis2_CommentStar5 = null;
        target.TourismDetalis2_DetalisTrip = null;
        target.TourismDetalis2_CompanyInformationName = null;
        target.TourismDetalis2_CompanyInformationTime = null;
        target.TourismDetalis2_SpotNumber = null;
        target.TourismDetalis2_EatNumber = null;
        target.TourismDetalis2_HotelNumber = null;
        target.loadingView = null;
        target.TourismDetalis2_Cost = null;
        target.TourismDetalis2_SubPrice = null;
        target.TourismDetalis2_SubSpecifications = null;
        target.TourismDetalis2_Week = null;
        target.TourismDetalis2_SubVipPrice = null;
        // Like is the last field bound by cast and the last one cleared.
        target.TourismDetalis2_Like = null;

        // Detaching each listener drops the reference that its callback holds to the activity.
        view2131297400.setOnClickListener(null);
        view2131297400 = null;
        view2131297393.setOnClickListener(null);
        view2131297393 = null;
        view2131297363.setOnClickListener(null);
        view2131297363 = null;
        view2131297429.setOnClickListener(null);
        view2131297429 = null;
        view2131297366.setOnClickListener(null);
        view2131297366 = null;
        // After this every stored view is null, matching the state before the constructor ran.
        view2131297370.setOnClickListener(null);
        view2131297370 = null;
    }
}
