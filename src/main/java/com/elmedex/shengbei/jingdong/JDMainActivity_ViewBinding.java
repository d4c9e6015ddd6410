/*
 * Links the JD screen's views to the target's fields and sends the search view's clicks to its
 * OnClick; unbind clears both so the target holds no views.
 */
package com.elmedex.shengbei.jingdong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

/**
 * Binds the tab bar, the pager and the search click of the JD fragment; unbind() may run only once.
 */
public class JDMainActivity_ViewBinding implements Unbinder {
  private JDMainActivity target;

  private View searchView;

  @UiThread
  public JDMainActivity_ViewBinding(final JDMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks the id or the view has another type, so the layout must contain both
    // views.
    target.JDMainTabLayout = Utils.findRequiredViewAsType(source, R.id.JDMainTabLayout, "field 'JDMainTabLayout'", TabLayout.class);
    target.JDMainViewPager = Utils.findRequiredViewAsType(source, R.id.JDMainViewPager, "field 'JDMainViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.JDMain_Search, "method 'OnClick'");
    searchView = view;
    // Drops rapid repeat clicks before passing one on to the target's OnClick.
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
    JDMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.JDMainTabLayout = null;
    target.JDMainViewPager = null;

    // The listener captures target, so it is removed too, leaving the view with no reference to
    // it.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
