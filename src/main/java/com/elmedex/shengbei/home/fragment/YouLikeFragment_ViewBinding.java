/*
 * Binds and releases the three view fields of YouLikeFragment. The constructor looks up each one
 * by id in the inflated source view and casts it to its field's type; a missing view makes the
 * lookup throw. unbind sets the fields back to null.
 */
package com.elmedex.shengbei.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;

public class YouLikeFragment_ViewBinding implements Unbinder {
  private YouLikeFragment target;

  @UiThread
  public YouLikeFragment_ViewBinding(YouLikeFragment target, View source) {
    this.target = target;

    target.YouLiskList = Utils.findRequiredViewAsType(source, R.id.YouLiskList, "field 'YouLiskList'", RecyclerView.class);
    target.YouLiskFSmart = Utils.findRequiredViewAsType(source, R.id.YouLiskFSmart, "field 'YouLiskFSmart'", SmartRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouLikeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.YouLiskList = null;
    target.YouLiskFSmart = null;
    target.loadingView = null;
  }
}
