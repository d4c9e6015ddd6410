/*
 * Finds the project fragment's RecyclerView in the given root and stores it in the fragment's
 * field. unbind clears the field and rejects a repeated call.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class SchoolStoreProjectFragment_ViewBinding implements Unbinder {
  private SchoolStoreProjectFragment target;

  @UiThread
  public SchoolStoreProjectFragment_ViewBinding(SchoolStoreProjectFragment target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is missing or the view is not a
    // RecyclerView.
    target.SchoolStoreProject = Utils.findRequiredViewAsType(source, R.id.SchoolStoreProject, "field 'SchoolStoreProject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolStoreProjectFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SchoolStoreProject = null;
  }
}
