/*
 * Finds the fragment's two views in the inflated layout and assigns them to its fields, then sets
 * those fields back to null on unbind.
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

public class ShopCollectionFragment_ViewBinding implements Unbinder {
  private ShopCollectionFragment target;

  @UiThread
  public ShopCollectionFragment_ViewBinding(ShopCollectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type, naming the field in the message.
    target.CollectionShopList = Utils.findRequiredViewAsType(source, R.id.CollectionShopList, "field 'CollectionShopList'", RecyclerView.class);
    target.CollectionList_Image = Utils.findRequiredViewAsType(source, R.id.CollectionList_Image, "field 'CollectionList_Image'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCollectionFragment target = this.target;
    // Unbinding is allowed once; because target is cleared below, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CollectionShopList = null;
    target.CollectionList_Image = null;
  }
}
