/*
 * Looks up the views of OrderDetalisActivity's layout and stores them in the activity's fields. It
 * also attaches click listeners that call three of the activity's methods, and unbind later
 * reverses all of it. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches any given root. The three clickable views are also kept in this
 * object's own fields so unbind can detach their listeners. Binding happens once at construction,
 * and unbind may run only once afterwards.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyListView;

public class OrderDetalisActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already cleared.
   */
  private OrderDetalisActivity target;

  /**
   * This field and the next two hold the clickable views only so unbind can find them again and
   * remove their listeners.
   */
  private View view2131296938;

  private View view2131296937;

  private View view2131296935;

  @UiThread
  public OrderDetalisActivity_ViewBinding(OrderDetalisActivity target) {
    // The decor view is the root of the whole window, so views anywhere in the activity's content
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetalisActivity_ViewBinding(final OrderDetalisActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted text only names the field in the error message.
    target.OrderDetalis_OrderStatus = Utils.findRequiredViewAsType(source, R.id.OrderDetalis_OrderStatus, "field 'OrderDetalis_OrderStatus'", TextView.class);
    target.OrderDetalis_OrderNo = Utils.findRequiredViewAsType(source, R.id.OrderDetalis_OrderNo, "field 'OrderDetalis_OrderNo'", TextView.class);
    target.OrderDetalisAddressName = Utils.findRequiredViewAsType(source, R.id.OrderDetalisAddressName, "field 'OrderDetalisAddressName'", TextView.class);
    target.OrderDetalisAddressPhone = Utils.findRequiredViewAsType(source, R.id.OrderDetalisAddressPhone, "field 'OrderDetalisAddressPhone'", TextView.class);
    target.OrderDetalisAddressAddress = Utils.findRequiredViewAsType(source, R.id.OrderDetalisAddressAddress, "field 'OrderDetalisAddressAddress'", TextView.class);
    target.OrderDetalis_GoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.OrderDetalis_GoodsTotalPrice, "field 'OrderDetalis_GoodsTotalPrice'", TextView.class);
    target.OrderDetalis_OrderPostage = Utils.findRequiredViewAsType(source, R.id.OrderDetalis_OrderPostage, "field 'OrderDetalis_OrderPostage'", TextView.class);
    target.OrderDetalis_OrderPrice = Utils.findRequiredViewAsType(source, R.id.OrderDetalis_OrderPrice, "field 'OrderDetalis_OrderPrice'", TextView.class);
    target.OrderDetalis_PayTime = Utils.findRequiredViewAsType(source, R.id.OrderDetalis_PayTime, "field 'OrderDetalis_PayTime'", TextView.class);
    target.OrderDetalis_CreatTime = Utils.findRequiredViewAsType(source, R.id.OrderDetalis_CreatTime, "field 'OrderDetalis_CreatTime'", TextView.class);
    // Fetched as a plain View first because it serves both a field and a click method. The cast to
    // TextView comes afterwards.
    view = Utils.findRequiredView(source, R.id.OrderDetalis_CanleButton, "field 'OrderDetalis_CanleButton' and method 'OnCanleOrder'");
    target.OrderDetalis_CanleButton = Utils.castView(view, R.id.OrderDetalis_CanleButton, "field 'OrderDetalis_CanleButton'", TextView.class);
    view2131296938 = view;
    // With a debouncing listener, taps that come in quick succession reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCanleOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.OrderDetalis_Button, "field 'OrderDetalis_Button' and method 'OnClick'");
    target.OrderDetalis_Button = Utils.castView(view, R.id.OrderDetalis_Button, "field 'OrderDetalis_Button'", TextView.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam narrows the clicked view to TextView to match OnClick's parameter. This holds
        // because the same view was already cast to TextView above.
        target.OnClick(Utils.castParam(p0, "doClick", 0, "OnClick", 0, TextView.class));
      }
    });
    target.OrderDetalis_OrderStatusImage1 = Utils.findRequiredViewAsType(source, R.id.OrderDetalis_OrderStatusImage1, "field 'OrderDetalis_OrderStatusImage1'", ImageView.class);
    target.OrderDetalis_OrderStatusImage2 = Utils.findRequiredViewAsType(source, R.id.OrderDetalis_OrderStatusImage2, "field 'OrderDetalis_OrderStatusImage2'", ImageView.class);
    target.OrderDetalisGoodsList = Utils.findRequiredViewAsType(source, R.id.OrderDetalisGoodsList, "field 'OrderDetalisGoodsList'", MyListView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    // The back view is bound only to a method, not to a field, so only the listener reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.OrderDetalisBack, "method 'OnCanle'");
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCanle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetalisActivity target = this.target;
    // A second call to unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderDetalis_OrderStatus = null;
    target.OrderDetalis_OrderNo = null;
    target.OrderDetalisAddressName = null;
    target.OrderDetalisAddressPhone = null;
    target.OrderDetalisAddressAddress = null;
    target.OrderDetalis_GoodsTotalPrice = null;
    target.OrderDetalis_OrderPostage = null;
    target.OrderDetalis_OrderPrice = null;
    target.OrderDetalis_PayTime = null;
    target.OrderDetalis_CreatTime = null;
    target.OrderDetalis_CanleButton = null;
    target.OrderDetalis_Button = null;
    target.OrderDetalis_OrderStatusImage1 = null;
    target.OrderDetalis_OrderStatusImage2 = null;
    target.OrderDetalisGoodsList = null;
    target.loadingView = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}
