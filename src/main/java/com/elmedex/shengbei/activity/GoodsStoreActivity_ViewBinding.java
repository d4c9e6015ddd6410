/*
 * Connects a GoodsStoreActivity's view fields and click handlers to views found in a layout tree,
 * and later releases them. The one-argument constructor passes the activity's window decor view as
 * the search root to the two-argument constructor. That constructor fills ten fields through
 * Butter Knife's required-view lookups and attaches debouncing click listeners that forward to the
 * activity's OnClick method. The two views that get listeners are also kept in fields, so that
 * unbind can detach those listeners. unbind works once per instance: it clears the target
 * reference first, so a second call throws.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

public class GoodsStoreActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private GoodsStoreActivity target;

    /**
     * Holds the collection view only so that unbind can remove the click listener attached to it.
     */
    private View view2131296732;
    /**
     * Holds the back view for the same reason; this view has no matching field on the activity.
     */
    private View view2131296725;

    @UiThread
    public GoodsStoreActivity_ViewBinding(GoodsStoreActivity target) {
        // The lookups search from the decor view, so the activity's content view must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsStoreActivity_ViewBinding(final GoodsStoreActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is not found or the view is not of the
        // given class; the quoted text names the field in that error.
        target.GoodsStore_List = Utils.findRequiredViewAsType(source, R.id.GoodsStore_List, "field 'GoodsStore_List'", RecyclerView.class);
        target.GoodsStore_Image = Utils.findRequiredViewAsType(source, R.id.GoodsStore_Image, "field 'GoodsStore_Image'", ImageView.class);
        target.GoodsStore_Name = Utils.findRequiredViewAsType(source, R.id.GoodsStore_Name, "field 'GoodsStore_Name'", TextView.class);
        target.GoodsStore_Evaluate = Utils.findRequiredViewAsType(source, R.id.GoodsStore_Evaluate, "field 'GoodsStore_Evaluate'", TextView.class);
        target.GoodsStore_MonthSales = Utils.findRequiredViewAsType(source, R.id.GoodsStore_MonthSales, "field 'GoodsStore_MonthSales'", TextView.class);
        target.GoodsStore_FansNum = Utils.findRequiredViewAsType(source, R.id.GoodsStore_FansNum, "field 'GoodsStore_FansNum'", TextView.class);
        // The collection view is both a field and a click source, so it is looked up once as a
        // plain View, cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.GoodsStore_Collection, "field 'GoodsStore_Collection' and method 'OnClick'");
        target.GoodsStore_Collection = Utils.castView(view, R.id.GoodsStore_Collection, "field 'GoodsStore_Collection'", TextView.class);
        view2131296732 = view;
        // The debouncing listener suppresses repeated clicks that come in quick succession. Both
        // listeners pass on the clicked view so that OnClick can tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.GoodsStore_Pager = Utils.findRequiredViewAsType(source, R.id.GoodsStore_Pager, "field 'GoodsStore_Pager'", ViewPager.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
        target.GoodsStore_Smart = Utils.findRequiredViewAsType(source, R.id.GoodsStore_Smart, "field 'GoodsStore_Smart'", SmartRefreshLayout.class);
        // The back view is bound only for its click, so it is found but never assigned to an
        // activity field.
        view = Utils.findRequiredView(source, R.id.GoodsStoreBack, "method 'OnClick'");
        view2131296725 = view;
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
        GoodsStoreActivity target = this.target;
        // Reading and clearing target before anything else makes a second unbind fail at once
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.GoodsStore_List = null;
        target.GoodsStore_Image = null;
        target.GoodsStore_Name = null;
        target.GoodsStore_Evaluate = null;
        target.GoodsStore_MonthSales = null;
        target.GoodsStore_FansNum = null;
        target.GoodsStore_Collection = null;
        target.GoodsStore_Pager = null;
        target.loadingView = null;
        target.GoodsStore_Smart = null;

        // Removing the listeners stops these views from holding the anonymous classes, which
        // reference the activity.
        view2131296732.setOnClickListener(null);
        view2131296732 = null;
        view2131296725.setOnClickListener(null);
        view2131296725 = null;
    }
}
