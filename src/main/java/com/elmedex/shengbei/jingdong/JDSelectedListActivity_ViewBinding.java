/*
 * Binds the list screen's RecyclerView, refresh layout and title to fields of a
 * JDSelectedListActivity, and sends the back view's clicks to its OnClick(View). unbind reverses
 * both and can succeed only once. Each lookup throws if its view id is missing or the view has the
 * wrong type.
 */
package com.elmedex.shengbei.jingdong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;

public class JDSelectedListActivity_ViewBinding implements Unbinder {
  private JDSelectedListActivity target;

  /**
   * Held only so unbind can detach its listener; the back view has no field in the activity.
   */
  private View backView;

  @UiThread
  public JDSelectedListActivity_ViewBinding(JDSelectedListActivity target) {
    // Uses the window's root view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDSelectedListActivity_ViewBinding(final JDSelectedListActivity target, View source) {
    this.target = target;

    target.JDSelectedList_List = Utils.findRequiredViewAsType(source, R.id.JDSelectedList_List, "field 'JDSelectedList_List'", RecyclerView.class);
    target.JDSelectedListSmart = Utils.findRequiredViewAsType(source, R.id.JDSelectedListSmart, "field 'JDSelectedListSmart'", SmartRefreshLayout.class);
    target.GoodListTitle = Utils.findRequiredViewAsType(source, R.id.GoodListTitle, "field 'GoodListTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.GoodListBack, "method 'OnClick'");
    backView = view;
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
    JDSelectedListActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.JDSelectedList_List = null;
    target.JDSelectedListSmart = null;
    target.GoodListTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
