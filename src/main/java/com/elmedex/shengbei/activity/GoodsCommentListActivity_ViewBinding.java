/*
 * Attaches the comment list activity's three views to its fields by looking them up by id in a
 * source view, and clears them again on unbind. The one-argument constructor uses the window's
 * decor view, so the content layout must be set first. Each lookup throws when the id is missing
 * or the view has another type. unbind works once: it nulls target first, so any later call throws
 * IllegalStateException.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyListView;

public class GoodsCommentListActivity_ViewBinding implements Unbinder {
  private GoodsCommentListActivity target;

  @UiThread
  public GoodsCommentListActivity_ViewBinding(GoodsCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCommentListActivity_ViewBinding(GoodsCommentListActivity target, View source) {
    this.target = target;

    target.GoodsCommentListRec = Utils.findRequiredViewAsType(source, R.id.GoodsCommentListRec, "field 'GoodsCommentListRec'", MyListView.class);
    target.GoodsCommentListSmart = Utils.findRequiredViewAsType(source, R.id.GoodsCommentListSmart, "field 'GoodsCommentListSmart'", SmartRefreshLayout.class);
    target.GoodsCommentListNoData = Utils.findRequiredViewAsType(source, R.id.GoodsCommentListNoData, "field 'GoodsCommentListNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.GoodsCommentListRec = null;
    target.GoodsCommentListSmart = null;
    target.GoodsCommentListNoData = null;
  }
}
