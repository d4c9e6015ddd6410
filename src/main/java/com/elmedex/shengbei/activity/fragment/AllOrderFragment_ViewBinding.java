/*
 * Looks up the three views AllOrderFragment marks with @BindView in the inflated layout and
 * assigns them to its fields, then clears them on unbind. ButterKnife.bind in the fragment creates
 * this binder, and a missing or wrongly typed view fails inside findRequiredViewAsType with a
 * message naming the field.
 */
package com.elmedex.shengbei.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  @UiThread
  public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
    this.target = target;

    target.OrderList = Utils.findRequiredViewAsType(source, R.id.OrderList, "field 'OrderList'", RecyclerView.class);
    target.OrderList_Smart = Utils.findRequiredViewAsType(source, R.id.OrderList_Smart, "field 'OrderList_Smart'", SmartRefreshLayout.class);
    target.OrderList_Image = Utils.findRequiredViewAsType(source, R.id.OrderList_Image, "field 'OrderList_Image'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderList = null;
    target.OrderList_Smart = null;
    target.OrderList_Image = null;
  }
}
