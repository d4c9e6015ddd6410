/*
 * Finds the fragment's goods grid and refresh layout in the inflated view and assigns them to its
 * fields, then sets those fields back to null on unbind.
 */
package com.elmedex.shengbei.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;

public class TaoBaoActitityGoodsFragment_ViewBinding implements Unbinder {
  private TaoBaoActitityGoodsFragment target;

  @UiThread
  public TaoBaoActitityGoodsFragment_ViewBinding(TaoBaoActitityGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type,
    // with the field name in the message.
    target.TaoBaoActitityGoods_GoodsList = Utils.findRequiredViewAsType(source, R.id.TaoBaoActitityGoods_GoodsList, "field 'TaoBaoActitityGoods_GoodsList'", RecyclerView.class);
    target.TaoBaoActitityGoods_Smart = Utils.findRequiredViewAsType(source, R.id.TaoBaoActitityGoods_Smart, "field 'TaoBaoActitityGoods_Smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoBaoActitityGoodsFragment target = this.target;
    // Unbinding works once only; after target is nulled below, a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's null checks skip calls to the refresh layout.
    target.TaoBaoActitityGoods_GoodsList = null;
    target.TaoBaoActitityGoods_Smart = null;
  }
}
