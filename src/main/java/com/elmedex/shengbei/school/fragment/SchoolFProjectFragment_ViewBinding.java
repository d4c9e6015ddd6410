/*
 * Binds the fragment's SchoolFProject_List to the view with that id, and nulls it on unbind so the
 * fragment no longer holds that view.
 */
package com.elmedex.shengbei.school.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyListView;

public class SchoolFProjectFragment_ViewBinding implements Unbinder {
  private SchoolFProjectFragment target;

  @UiThread
  public SchoolFProjectFragment_ViewBinding(SchoolFProjectFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a MyListView.
    target.SchoolFProject_List = Utils.findRequiredViewAsType(source, R.id.SchoolFProject_List, "field 'SchoolFProject_List'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFProjectFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SchoolFProject_List = null;
  }
}
