/*
 * Binds ProjectCollectionFragment's one list field by the CollectionShopList id and nulls it on
 * unbind. It fails with the field name if that view is missing or is not a RecyclerView.
 */
package com.elmedex.shengbei.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class ProjectCollectionFragment_ViewBinding implements Unbinder {
  private ProjectCollectionFragment target;

  @UiThread
  public ProjectCollectionFragment_ViewBinding(ProjectCollectionFragment target, View source) {
    this.target = target;

    target.CollectionShopList = Utils.findRequiredViewAsType(source, R.id.CollectionShopList, "field 'CollectionShopList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCollectionFragment target = this.target;
    // A repeat unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CollectionShopList = null;
  }
}
