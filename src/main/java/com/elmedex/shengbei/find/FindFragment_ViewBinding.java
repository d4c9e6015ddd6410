/*
 * Assigns the three view fields of a FindFragment from the given source view and clears them again
 * in unbind. Every lookup is required, so a layout missing one of these ids fails at bind time
 * with an exception naming the field. unbind can run only once. After it, the fragment's three
 * fields are null and must not be used.
 */
package com.elmedex.shengbei.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;

/**
 * ButterKnife binding for FindFragment: the refresh layout, the post list and the loading cover.
 */
public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.Find_Refresh = Utils.findRequiredViewAsType(source, R.id.Find_Refresh, "field 'Find_Refresh'", SmartRefreshLayout.class);
    target.Find_List = Utils.findRequiredViewAsType(source, R.id.Find_List, "field 'Find_List'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Find_Refresh = null;
    target.Find_List = null;
    target.loadingView = null;
  }
}
