/*
 * Finds the business fragment's RecyclerView in the given root and stores it in the fragment's
 * field. unbind clears that field and refuses a second call.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class SchoolStoreBusinessFragment_ViewBinding implements Unbinder {
  private SchoolStoreBusinessFragment target;

  @UiThread
  public SchoolStoreBusinessFragment_ViewBinding(SchoolStoreBusinessFragment target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is missing from source or the
    // view is not a RecyclerView.
    target.SchoolStoreBusiness_RecyclerView = Utils.findRequiredViewAsType(source, R.id.SchoolStoreBusiness_RecyclerView, "field 'SchoolStoreBusiness_RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolStoreBusinessFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SchoolStoreBusiness_RecyclerView = null;
  }
}
