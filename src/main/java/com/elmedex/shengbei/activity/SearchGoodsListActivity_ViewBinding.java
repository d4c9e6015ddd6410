/*
 * Connects a SearchGoodsListActivity to the views of its layout. The constructor looks up seven
 * views by resource id and stores them in the activity's fields. It then attaches a debounced
 * click listener to four more views, and each listener forwards to the activity's OnClick. Those
 * four views are kept in fields so that unbind can detach their listeners later. The constructor
 * must run after the activity's content view is set, because every lookup is required and fails on
 * a missing id. unbind may run only once.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;

public class SearchGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards, which marks the binding as cleared.
     */
    private SearchGoodsListActivity target;

    /**
     * Holds one of the four clickable views only so that unbind can remove its listener.
     */
    private View view2131297146;

    private View view2131297151;

    private View view2131297148;

    private View view2131297144;

    @UiThread
    public SearchGoodsListActivity_ViewBinding(SearchGoodsListActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchGoodsListActivity_ViewBinding(final SearchGoodsListActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call finds the view and casts it to the given class. The
        // quoted text names the field in the error raised when the id is missing or the view has
        // the wrong type.
        target.GoodListList = Utils.findRequiredViewAsType(source, R.id.GoodListList, "field 'GoodListList'", RecyclerView.class);
        target.SearchGoodsListRefresh = Utils.findRequiredViewAsType(source, R.id.SearchGoodsListRefresh, "field 'SearchGoodsListRefresh'", SmartRefreshLayout.class);
        target.GoodListNoData = Utils.findRequiredViewAsType(source, R.id.GoodListNoData, "field 'GoodListNoData'", RelativeLayout.class);
        target.SearchGoodsList_MultipleText = Utils.findRequiredViewAsType(source, R.id.SearchGoodsList_MultipleText, "field 'SearchGoodsList_MultipleText'", TextView.class);
        target.SearchGoodsList_SalesText = Utils.findRequiredViewAsType(source, R.id.SearchGoodsList_SalesText, "field 'SearchGoodsList_SalesText'", TextView.class);
        target.SearchGoodsList_PriceText = Utils.findRequiredViewAsType(source, R.id.SearchGoodsList_PriceText, "field 'SearchGoodsList_PriceText'", TextView.class);
        target.SearchGoodsList_PriceImage = Utils.findRequiredViewAsType(source, R.id.SearchGoodsList_PriceImage, "field 'SearchGoodsList_PriceImage'", ImageView.class);
        // These views have no field in the activity, so only the click binding and the field here
        // keep them.
        view = Utils.findRequiredView(source, R.id.SearchGoodsList_Multiple, "method 'OnClick'");
        view2131297146 = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap runs OnClick once. The clicked view is passed on so OnClick can
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.SearchGoodsList_Sales, "method 'OnClick'");
        view2131297151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.SearchGoodsList_Price, "method 'OnClick'");
        view2131297148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.SearchGoodsListBack, "method 'OnClick'");
        view2131297144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodsListActivity target = this.target;
        // A null target means unbind already ran, so a second call fails at once instead of
        // working on nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a later call hits the check above.
        this.target = null;

        target.GoodListList = null;
        target.SearchGoodsListRefresh = null;
        target.GoodListNoData = null;
        target.SearchGoodsList_MultipleText = null;
        target.SearchGoodsList_SalesText = null;
        target.SearchGoodsList_PriceText = null;
        target.SearchGoodsList_PriceImage = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listeners that point back to the activity.
        view2131297146.setOnClickListener(null);
        view2131297146 = null;
        view2131297151.setOnClickListener(null);
        view2131297151 = null;
        view2131297148.setOnClickListener(null);
        view2131297148 = null;
        view2131297144.setOnClickListener(null);
        view2131297144 = null;
    }
}
