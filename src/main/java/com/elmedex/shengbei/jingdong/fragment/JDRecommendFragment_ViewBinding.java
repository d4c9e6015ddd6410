/*
 * Connects JDRecommendFragment's four view fields to views found by id in the inflated layout and
 * clears them again on unbind; each lookup also casts the view to the field's type.
 */
package com.elmedex.shengbei.jingdong.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;

public class JDRecommendFragment_ViewBinding implements Unbinder {
  private JDRecommendFragment target;

  @UiThread
  public JDRecommendFragment_ViewBinding(JDRecommendFragment target, View source) {
    this.target = target;

    // A required lookup: an id absent from source, or a view of another type, fails here rather
    // than leaving the field null.
    target.FootprintList_Image = Utils.findRequiredViewAsType(source, R.id.FootprintList_Image, "field 'FootprintList_Image'", RelativeLayout.class);
    target.JDRecommend_List = Utils.findRequiredViewAsType(source, R.id.JDRecommend_List, "field 'JDRecommend_List'", RecyclerView.class);
    target.JDRecommendRefresh = Utils.findRequiredViewAsType(source, R.id.JDRecommendRefresh, "field 'JDRecommendRefresh'", SmartRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above instead of
    // repeating.
    this.target = null;

    target.FootprintList_Image = null;
    target.JDRecommend_List = null;
    target.JDRecommendRefresh = null;
    target.loadingView = null;
  }
}
