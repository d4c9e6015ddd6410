/*
 * Binds the group list and Next fields of RegisterRoleActivity and wires the Next and back clicks
 * to OnNextClick and getOnClick. unbind reverses this and can succeed once only.
 */
package com.elmedex.shengbei.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class RegisterRoleActivity_ViewBinding implements Unbinder {
  private RegisterRoleActivity target;

  private View registerRoleNextView;

  private View registerRoleBackView;

  @UiThread
  public RegisterRoleActivity_ViewBinding(RegisterRoleActivity target) {
    // Uses the decor view as root so every id in the activity's window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterRoleActivity_ViewBinding(final RegisterRoleActivity target, View source) {
    this.target = target;

    View view;
    // Bound with no listener; item taps are wired by the activity once data arrives.
    target.RegisterRoleList = Utils.findRequiredViewAsType(source, R.id.RegisterRoleList, "field 'RegisterRoleList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.RegisterRoleNext, "field 'RegisterRoleNext' and method 'OnNextClick'");
    target.RegisterRoleNext = Utils.castView(view, R.id.RegisterRoleNext, "field 'RegisterRoleNext'", TextView.class);
    registerRoleNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNextClick();
      }
    });
    // The back view has a method binding only, so no field is set.
    view = Utils.findRequiredView(source, R.id.RegisterRoleBack, "method 'getOnClick'");
    registerRoleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterRoleActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RegisterRoleList = null;
    target.RegisterRoleNext = null;

    // Detaching the listeners releases the views' reference to the activity held by the anonymous
    // classes.
    registerRoleNextView.setOnClickListener(null);
    registerRoleNextView = null;
    registerRoleBackView.setOnClickListener(null);
    registerRoleBackView = null;
  }
}
