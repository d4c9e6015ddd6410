/*
 * Connects BeautifulActivity's @BindView fields to views found by id under a root view and routes
 * taps on the back view to OnBack. ButterKnife.bind(activity) creates it, and unbind reverses
 * every binding.
 */
package com.elmedex.shengbei.beautiful;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyGridView;

public class BeautifulActivity_ViewBinding implements Unbinder {
  private BeautifulActivity target;

  private View view2131296307;

  @UiThread
  public BeautifulActivity_ViewBinding(BeautifulActivity target) {
    // Uses the window's decor view as the root, so ids are searched through the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautifulActivity_ViewBinding(final BeautifulActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has the wrong type. A layout mismatch therefore shows at bind time rather
    // than as a later null.
    target.BeautifulClassify = Utils.findRequiredViewAsType(source, R.id.BeautifulClassify, "field 'BeautifulClassify'", MyGridView.class);
    target.BeautifulPage = Utils.findRequiredViewAsType(source, R.id.BeautifulPage, "field 'BeautifulPage'", ViewPager.class);
    target.BeautifulGoodsClassify = Utils.findRequiredViewAsType(source, R.id.BeautifulGoodsClassify, "field 'BeautifulGoodsClassify'", RecyclerView.class);
    target.BeautifulGoodsList = Utils.findRequiredViewAsType(source, R.id.BeautifulGoodsList, "field 'BeautifulGoodsList'", RecyclerView.class);
    target.BeautifulTitle = Utils.findRequiredViewAsType(source, R.id.BeautifulTitle, "field 'BeautifulTitle'", TextView.class);
    target.BeautifulSmart = Utils.findRequiredViewAsType(source, R.id.BeautifulSmart, "field 'BeautifulSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.BeautifulBack, "method 'OnBack'");
    view2131296307 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap calls OnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautifulActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BeautifulClassify = null;
    target.BeautifulPage = null;
    target.BeautifulGoodsClassify = null;
    target.BeautifulGoodsList = null;
    target.BeautifulTitle = null;
    target.BeautifulSmart = null;

    // The back view is kept in its own field so that its click listener, which refers to the
    // activity, can be removed here.
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
  }
}
