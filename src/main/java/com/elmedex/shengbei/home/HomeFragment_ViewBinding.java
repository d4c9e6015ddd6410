/*
 * Binds HomeFragment's tab bar and pager from the inflated source view and nulls both fields in
 * unbind. Both lookups are required, so a missing id throws during binding. Calling unbind a
 * second time throws IllegalStateException, because the first call has already dropped the target.
 */
package com.elmedex.shengbei.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.HomeFTabLayout = Utils.findRequiredViewAsType(source, R.id.HomeFTabLayout, "field 'HomeFTabLayout'", TabLayout.class);
    target.HomeFViewPager = Utils.findRequiredViewAsType(source, R.id.HomeFViewPager, "field 'HomeFViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HomeFTabLayout = null;
    target.HomeFViewPager = null;
  }
}
