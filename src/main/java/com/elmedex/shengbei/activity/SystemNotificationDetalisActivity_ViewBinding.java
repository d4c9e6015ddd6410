/*
 * Binds a SystemNotificationDetalisActivity to its views through Butter Knife's helpers. The
 * two-argument constructor finds the title TextView and the WebView under the given root and
 * stores them in the activity's fields. It also gives the back view a debounced click listener
 * that calls OnBack. unbind reverses this by clearing both fields and the listener, and works once
 * per binding.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class SystemNotificationDetalisActivity_ViewBinding implements Unbinder {
  private SystemNotificationDetalisActivity target;

  /**
   * Kept so that unbind can detach the back view's listener after the activity's fields are
   * cleared.
   */
  private View view2131297254;

  @UiThread
  public SystemNotificationDetalisActivity_ViewBinding(SystemNotificationDetalisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotificationDetalisActivity_ViewBinding(final SystemNotificationDetalisActivity target,
      View source) {
    this.target = target;

    View view;
    target.SystemNotificationDetalisTitle = Utils.findRequiredViewAsType(source, R.id.SystemNotificationDetalisTitle, "field 'SystemNotificationDetalisTitle'", TextView.class);
    target.SystemNotificationDetalis = Utils.findRequiredViewAsType(source, R.id.SystemNotificationDetalis, "field 'SystemNotificationDetalis'", WebView.class);
    view = Utils.findRequiredView(source, R.id.SystemNotificationDetalisBack, "method 'OnBack'");
    view2131297254 = view;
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
    SystemNotificationDetalisActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SystemNotificationDetalisTitle = null;
    target.SystemNotificationDetalis = null;

    view2131297254.setOnClickListener(null);
    view2131297254 = null;
  }
}
