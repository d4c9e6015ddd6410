/*
 * Binds SystemNotificationActivity's list field and back-button click to views found in a root
 * view. The constructor assigns them, and unbind releases them. A second unbind throws.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class SystemNotificationActivity_ViewBinding implements Unbinder {
 private SystemNotificationActivity target;

  private View SystemNotificationBack;

  @UiThread
  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotificationActivity_ViewBinding(final SystemNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description if the layout lacks this id.
    target.SystemNotificationList = Utils.findRequiredViewAsType(source, R.id.SystemNotificationList, "field 'SystemNotificationList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.SystemNotificationBack, "method 'OnBack'");
    SystemNotificationBack = view;
    // A debouncing listener drops clicks that arrive too quickly after another, so fast double
    // taps cannot call OnBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNotificationActivity target = this.target;
    // Clearing target marks the binding as released, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SystemNotificationList = null;

    // Removing the listener drops the reference the view holds to the activity through the
    // anonymous class.
    SystemNotificationBack.setOnClickListener(null);
    SystemNotificationBack = null;
  }
}
