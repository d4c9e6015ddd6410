/*
 * Binds the single RecyclerView field of ClassDetalisCatalogFragment from the inflated view and
 * nulls it on unbind. findRequiredViewAsType fails with the field name if the id is missing or is
 * not a RecyclerView.
 */
package com.elmedex.shengbei.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class ClassDetalisCatalogFragment_ViewBinding implements Unbinder {
  private ClassDetalisCatalogFragment target;

  @UiThread
  public ClassDetalisCatalogFragment_ViewBinding(ClassDetalisCatalogFragment target,
      View source) {
    this.target = target;

    target.ClassDetalisCatalogFragmentList = Utils.findRequiredViewAsType(source, R.id.ClassDetalisCatalogFragmentList, "field 'ClassDetalisCatalogFragmentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetalisCatalogFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ClassDetalisCatalogFragmentList = null;
  }
}
