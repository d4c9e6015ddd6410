/*
 * Looks up the eight views that AllFragment uses in its inflated layout and stores them in the
 * fragment's fields when constructed. Later, unbind clears those fields so the fragment stops
 * holding on to them. Each lookup uses ButterKnife's required-view helper, which throws if the id
 * is missing or the view has a different type, so a layout change surfaces as soon as the
 * fragment's views are bound.
 */
package com.elmedex.shengbei.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyGridView;

public class AllFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled by unbind, and that null is how a second unbind is
   * detected.
   */
  private AllFragment target;

  /**
   * The source view must be the fragment's inflated layout. These lookups search only inside it.
   */
  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.HomeFPage = Utils.findRequiredViewAsType(source, R.id.HomeFPage, "field 'HomeFPage'", ViewPager.class);
    target.HomeF_Mid_Banner = Utils.findRequiredViewAsType(source, R.id.HomeF_Mid_Banner, "field 'HomeF_Mid_Banner'", ViewPager.class);
    target.HomeFClassifyColumn = Utils.findRequiredViewAsType(source, R.id.HomeFClassifyColumn, "field 'HomeFClassifyColumn'", MyGridView.class);
    target.HomeFSmart = Utils.findRequiredViewAsType(source, R.id.HomeFSmart, "field 'HomeFSmart'", SmartRefreshLayout.class);
    target.HomeFNewProduct = Utils.findRequiredViewAsType(source, R.id.HomeFNewProduct, "field 'HomeFNewProduct'", RecyclerView.class);
    target.HomeFAction = Utils.findRequiredViewAsType(source, R.id.HomeFAction, "field 'HomeFAction'", MyGridView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFragment target = this.target;
    // Guards against a second unbind, which would otherwise run with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means any later unbind call fails at the guard above instead
    // of half-running again.
    this.target = null;

    target.ll_container = null;
    target.HomeFPage = null;
    target.HomeF_Mid_Banner = null;
    target.HomeFClassifyColumn = null;
    target.HomeFSmart = null;
    target.HomeFNewProduct = null;
    target.HomeFAction = null;
    target.loadingView = null;
  }
}
