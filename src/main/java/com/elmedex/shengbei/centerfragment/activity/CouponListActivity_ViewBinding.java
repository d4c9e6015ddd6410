/*
 * Binds the coupon list screen. It looks up the RecyclerView and a RelativeLayout with the id
 * FootprintList_Image, and two views that become fields and are also clickable. It also finds a
 * back view that is clickable only. Every click goes to the activity's OnClick. unbind clears the
 * fields and the three listeners once, and throws if it is called again.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class CouponListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  private CouponListActivity target;

  private View viewCouponList_Back;
  private View viewCouponListManager;
  private View viewBT_delete_coupon;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    // Uses the window's decor view as root, so setContentView must have run first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    this.target = target;

    View view;
    target.CouponList_List = Utils.findRequiredViewAsType(source, R.id.CouponList_List, "field 'CouponList_List'", RecyclerView.class);
    // The same id name FootprintList_Image is bound on the footprint screen too; here it is looked
    // up in this screen's view tree.
    target.FootprintList_Image = Utils.findRequiredViewAsType(source, R.id.FootprintList_Image, "field 'FootprintList_Image'", RelativeLayout.class);
    // Found once as a plain View, then castView checks that it is a TextView before storing it in
    // the field. The same view object receives the click listener.
    view = Utils.findRequiredView(source, R.id.CouponListManager, "field 'CouponListManager' and method 'OnClick'");
    target.CouponListManager = Utils.castView(view, R.id.CouponListManager, "field 'CouponListManager'", TextView.class);
    viewCouponListManager = view;
    // The debounced listener is shared in effect with every other debounced view, so only the
    // first click within one main-loop turn reaches OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Same double role as CouponListManager: castView fails at bind time if this id is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.BT_delete_coupon, "field 'BT_delete_coupon' and method 'OnClick'");
    target.BT_delete_coupon = Utils.castView(view, R.id.BT_delete_coupon, "field 'BT_delete_coupon'", Button.class);
    viewBT_delete_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CouponList_Back, "method 'OnClick'");
    viewCouponList_Back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields the activity reads, so they are null after unbind.
    target.CouponList_List = null;
    target.FootprintList_Image = null;
    target.CouponListManager = null;
    target.BT_delete_coupon = null;

    // The listeners are removed as well, so the anonymous listeners, which capture target, no
    // longer reach the activity.
    viewCouponList_Back.setOnClickListener(null);
    viewCouponList_Back = null;
    viewCouponListManager.setOnClickListener(null);
    viewCouponListManager = null;
    viewBT_delete_coupon.setOnClickListener(null);
    viewBT_delete_coupon = null;
  }
}
