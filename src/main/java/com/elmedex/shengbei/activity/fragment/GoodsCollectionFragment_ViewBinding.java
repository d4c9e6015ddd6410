/*
 * Assigns GoodsCollectionFragment's list and empty-state image from the inflated layout and clears
 * both on unbind. The list field is looked up by the CollectionShopList id, not by an id matching
 * its field name. A missing or mistyped view fails with a message naming the field.
 */
package com.elmedex.shengbei.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class GoodsCollectionFragment_ViewBinding implements Unbinder {
  private GoodsCollectionFragment target;

  @UiThread
  public GoodsCollectionFragment_ViewBinding(GoodsCollectionFragment target, View source) {
    this.target = target;

    target.CollectionList = Utils.findRequiredViewAsType(source, R.id.CollectionShopList, "field 'CollectionList'", RecyclerView.class);
    target.CollectionList_Image = Utils.findRequiredViewAsType(source, R.id.CollectionList_Image, "field 'CollectionList_Image'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCollectionFragment target = this.target;
    // A repeat unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CollectionList = null;
    target.CollectionList_Image = null;
  }
}
