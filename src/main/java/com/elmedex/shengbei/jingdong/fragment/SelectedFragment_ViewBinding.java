/*
 * Connects SelectedFragment's six view fields to views found by id in the inflated layout, casting
 * each to its field's type. unbind clears them again, so the fragment no longer holds the views.
 */
package com.elmedex.shengbei.jingdong.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyGridView;

public class SelectedFragment_ViewBinding implements Unbinder {
  private SelectedFragment target;

  @UiThread
  public SelectedFragment_ViewBinding(SelectedFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type fails in the constructor, before
    // the fragment uses any field.
    target.Selected_ViewPager = Utils.findRequiredViewAsType(source, R.id.Selected_ViewPager, "field 'Selected_ViewPager'", ViewPager.class);
    // The layout must hold a MyGridView under this id, since the lookup casts to that exact type.
    target.JDSelected_Selected = Utils.findRequiredViewAsType(source, R.id.JDSelected_Selected, "field 'JDSelected_Selected'", MyGridView.class);
    target.Selected_MidViewPager = Utils.findRequiredViewAsType(source, R.id.Selected_MidViewPager, "field 'Selected_MidViewPager'", ViewPager.class);
    target.Selected_GoodsList = Utils.findRequiredViewAsType(source, R.id.Selected_GoodsList, "field 'Selected_GoodsList'", RecyclerView.class);
    target.Selected_SmartRefresh = Utils.findRequiredViewAsType(source, R.id.Selected_SmartRefresh, "field 'Selected_SmartRefresh'", SmartRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the check above rather than
    // repeat.
    this.target = null;

    target.Selected_ViewPager = null;
    target.JDSelected_Selected = null;
    target.Selected_MidViewPager = null;
    target.Selected_GoodsList = null;
    target.Selected_SmartRefresh = null;
    target.loadingView = null;
  }
}
