/*
 * Attaches the fragment's SchoolFVideoList field to the view with that id, and releases it on
 * unbind.
 */
package com.elmedex.shengbei.school.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyGridView;

public class SchoolFVideoFragment_ViewBinding implements Unbinder {
  private SchoolFVideoFragment target;

  @UiThread
  public SchoolFVideoFragment_ViewBinding(SchoolFVideoFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a MyGridView.
    target.SchoolFVideoList = Utils.findRequiredViewAsType(source, R.id.SchoolFVideoList, "field 'SchoolFVideoList'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFVideoFragment target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SchoolFVideoList = null;
  }
}
