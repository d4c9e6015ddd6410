/*
 * Binds TourismActivity's refresh layout, picture pager and two lists into its fields and routes
 * taps on TourismBack to its OnClick method; unbind reverses this.
 */
package com.elmedex.shengbei.tourism;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;

public class TourismActivity_ViewBinding implements Unbinder {
  private TourismActivity target;

  private View view2131297302;

  @UiThread
  public TourismActivity_ViewBinding(TourismActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source, so the layout must contain all five
   * views.
   */
  @UiThread
  public TourismActivity_ViewBinding(final TourismActivity target, View source) {
    this.target = target;

    View view;
    target.TourismRefresh = Utils.findRequiredViewAsType(source, R.id.TourismRefresh, "field 'TourismRefresh'", SmartRefreshLayout.class);
    target.TourismPager = Utils.findRequiredViewAsType(source, R.id.TourismPager, "field 'TourismPager'", ViewPager.class);
    target.TourismGoodsClassify = Utils.findRequiredViewAsType(source, R.id.TourismGoodsClassify, "field 'TourismGoodsClassify'", RecyclerView.class);
    target.TourismGoodsList = Utils.findRequiredViewAsType(source, R.id.TourismGoodsList, "field 'TourismGoodsList'", RecyclerView.class);
    // TourismBack is not stored in the activity; only this object keeps it, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.TourismBack, "method 'OnClick'");
    view2131297302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Allowed once: target is cleared before anything else, so a repeat call throws rather than
   * clearing fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TourismActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TourismRefresh = null;
    target.TourismPager = null;
    target.TourismGoodsClassify = null;
    target.TourismGoodsList = null;

    // Removing the listener drops the link from the back view to the activity.
    view2131297302.setOnClickListener(null);
    view2131297302 = null;
  }
}
