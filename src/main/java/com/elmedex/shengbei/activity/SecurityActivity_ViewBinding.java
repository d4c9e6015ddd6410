/*
 * Binds the Security_ChangeName text view into SecurityActivity and sends clicks on
 * Security_ChangePwy to its OnClick. unbind clears the field and the listener and may run only
 * once.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  /**
   * Only Security_ChangePwy is kept, because it is the only view with a listener that unbind must
   * remove.
   */
  private View securityChangePwyView;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id or the view is not a TextView.
    target.Security_ChangeName = Utils.findRequiredViewAsType(source, R.id.Security_ChangeName, "field 'Security_ChangeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Security_ChangePwy, "method 'OnClick'");
    securityChangePwyView = view;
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
    SecurityActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Security_ChangeName = null;

    securityChangePwyView.setOnClickListener(null);
    securityChangePwyView = null;
  }
}
