/*
 * Wires the fragment's SchoolFList field to the view with that id, and clears it again on unbind.
 */
package com.elmedex.shengbei.school.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyListView;

public class SchoolFArticleFragmment_ViewBinding implements Unbinder {
  private SchoolFArticleFragmment target;

  @UiThread
  public SchoolFArticleFragmment_ViewBinding(SchoolFArticleFragmment target, View source) {
    this.target = target;

    // Fails if the layout lacks this id or the view found is not a MyListView.
    target.SchoolFList = Utils.findRequiredViewAsType(source, R.id.SchoolFList, "field 'SchoolFList'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFArticleFragmment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SchoolFList = null;
  }
}
