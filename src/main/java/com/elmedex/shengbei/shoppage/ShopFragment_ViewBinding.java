/*
 * Connects ShopFragment to its layout. The constructor looks up six views by id, assigns them to
 * the fragment's fields as the expected types, and attaches click listeners to the cart and search
 * views that call GoCart and Search. unbind reverses this by nulling the fields and removing the
 * listeners. It must be called at most once, because a second call throws.
 */
package com.elmedex.shengbei.shoppage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyGridView;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  private View view2131296752;

  private View view2131296784;

  /**
   * Each findRequired lookup fails when its id is absent from source, so the layout must contain
   * every one of these views. DebouncingOnClickListener ignores rapid repeat clicks.
   */
  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    target.HomeFpage = Utils.findRequiredViewAsType(source, R.id.HomeFPage, "field 'HomeFpage'", ViewPager.class);
    target.HomeFClassify = Utils.findRequiredViewAsType(source, R.id.HomeFClassify, "field 'HomeFClassify'", RecyclerView.class);
    target.HomeFHotList = Utils.findRequiredViewAsType(source, R.id.HomeFHotList, "field 'HomeFHotList'", MyGridView.class);
    target.HomeFGoodsNewList = Utils.findRequiredViewAsType(source, R.id.HomeFGoodsNewList, "field 'HomeFGoodsNewList'", RecyclerView.class);
    target.ShopScoll = Utils.findRequiredViewAsType(source, R.id.ShopScoll, "field 'ShopScoll'", ScrollView.class);
    target.ShopFSmart = Utils.findRequiredViewAsType(source, R.id.ShopFSmart, "field 'ShopFSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.HomeFCart, "method 'GoCart'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoCart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HomeFSearch, "method 'Search'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Search();
      }
    });
  }

  /**
   * Clearing target first makes any repeated call hit the IllegalStateException. The fields are
   * nulled so the fragment's null checks on ShopFSmart see the unbound state, and the listeners
   * are removed from the two kept click views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HomeFpage = null;
    target.HomeFClassify = null;
    target.HomeFHotList = null;
    target.HomeFGoodsNewList = null;
    target.ShopScoll = null;
    target.ShopFSmart = null;

    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
