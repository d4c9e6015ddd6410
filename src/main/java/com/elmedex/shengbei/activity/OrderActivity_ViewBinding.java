/*
 * Connects OrderActivity's annotated fields and click handler to the views under a source view,
 * and later detaches them. The constructor looks up every required view, checks its type and
 * assigns it to the target's field. The five tab layouts and the back button also get a click
 * listener that forwards to target.OnClick. Those six clickable views are kept in private fields
 * so unbind can remove their listeners after it nulls the target's fields, and unbind may run only
 * once per instance.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind also uses it to detect a second call.
   */
  private OrderActivity target;

  /**
   * The clickable views are held here because unbind nulls the target's fields before it detaches
   * listeners, and OrderBack has no field on the target at all.
   */
  private View orderAllView;

  private View orderPendingView;

  private View orderShippedView;

  private View orderReceivedView;

  private View orderCommentedView;

  private View orderBackView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Searches from the window's decor view, so setContentView must already have run and every id
    // below must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception naming the quoted description if the id is
    // absent, and the AsType and castView variants also reject a view of the wrong class.
    target.Order_Fragment = Utils.findRequiredViewAsType(source, R.id.Order_Fragment, "field 'Order_Fragment'", FrameLayout.class);
    // One lookup feeds both the field and the listener. The description names both uses, so the
    // error for a missing view points at each of them.
    view = Utils.findRequiredView(source, R.id.Order_All, "field 'Order_All' and method 'OnClick'");
    target.Order_All = Utils.castView(view, R.id.Order_All, "field 'Order_All'", RelativeLayout.class);
    orderAllView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on a tab reaches
    // OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.Order_All_Text = Utils.findRequiredViewAsType(source, R.id.Order_All_Text, "field 'Order_All_Text'", TextView.class);
    target.Order_All_Image = Utils.findRequiredViewAsType(source, R.id.Order_All_Image, "field 'Order_All_Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Order_Pending, "field 'Order_Pending' and method 'OnClick'");
    target.Order_Pending = Utils.castView(view, R.id.Order_Pending, "field 'Order_Pending'", RelativeLayout.class);
    orderPendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.Order_Pending_Text = Utils.findRequiredViewAsType(source, R.id.Order_Pending_Text, "field 'Order_Pending_Text'", TextView.class);
    target.Order_Pending_Image = Utils.findRequiredViewAsType(source, R.id.Order_Pending_Image, "field 'Order_Pending_Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Order_Shipped, "field 'Order_Shipped' and method 'OnClick'");
    target.Order_Shipped = Utils.castView(view, R.id.Order_Shipped, "field 'Order_Shipped'", RelativeLayout.class);
    orderShippedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.Order_Shipped_Text = Utils.findRequiredViewAsType(source, R.id.Order_Shipped_Text, "field 'Order_Shipped_Text'", TextView.class);
    target.Order_Shipped_Image = Utils.findRequiredViewAsType(source, R.id.Order_Shipped_Image, "field 'Order_Shipped_Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Order_Received, "field 'Order_Received' and method 'OnClick'");
    target.Order_Received = Utils.castView(view, R.id.Order_Received, "field 'Order_Received'", RelativeLayout.class);
    orderReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.Order_Received_Text = Utils.findRequiredViewAsType(source, R.id.Order_Received_Text, "field 'Order_Received_Text'", TextView.class);
    target.Order_Received_Image = Utils.findRequiredViewAsType(source, R.id.Order_Received_Image, "field 'Order_Received_Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Order_Commented, "field 'Order_Commented' and method 'OnClick'");
    target.Order_Commented = Utils.castView(view, R.id.Order_Commented, "field 'Order_Commented'", RelativeLayout.class);
    orderCommentedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.Order_Commented_Text = Utils.findRequiredViewAsType(source, R.id.Order_Commented_Text, "field 'Order_Commented_Text'", TextView.class);
    target.Order_Commented_Image = Utils.findRequiredViewAsType(source, R.id.Order_Commented_Image, "field 'Order_Commented_Image'", ImageView.class);
    // OrderBack is looked up only to attach its listener; the OnClick case for this id finishes
    // the activity.
    view = Utils.findRequiredView(source, R.id.OrderBack, "method 'OnClick'");
    orderBackView = view;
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
    OrderActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to these views.
    target.Order_Fragment = null;
    target.Order_All = null;
    target.Order_All_Text = null;
    target.Order_All_Image = null;
    target.Order_Pending = null;
    target.Order_Pending_Text = null;
    target.Order_Pending_Image = null;
    target.Order_Shipped = null;
    target.Order_Shipped_Text = null;
    target.Order_Shipped_Image = null;
    target.Order_Received = null;
    target.Order_Received_Text = null;
    target.Order_Received_Image = null;
    target.Order_Commented = null;
    target.Order_Commented_Text = null;
    target.Order_Commented_Image = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // target.
    orderAllView.setOnClickListener(null);
    orderAllView = null;
    orderPendingView.setOnClickListener(null);
    orderPendingView = null;
    orderShippedView.setOnClickListener(null);
    orderShippedView = null;
    orderReceivedView.setOnClickListener(null);
    orderReceivedView = null;
    orderCommentedView.setOnClickListener(null);
    orderCommentedView = null;
    orderBackView.setOnClickListener(null);
    orderBackView = null;
  }
}
