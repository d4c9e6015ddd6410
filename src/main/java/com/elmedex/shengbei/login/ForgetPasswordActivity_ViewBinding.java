/*
 * Connects ForgetPasswordActivity's fields and click handler to its layout. The constructor finds
 * four views by id and assigns them to the activity's fields. It also routes clicks on the
 * get-code, back and enter views to OnClcik through debouncing listeners. unbind reverses this by
 * nulling the fields and detaching each listener.
 */
package com.elmedex.shengbei.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View getCodeView;
  private View backView;
  private View enterView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.ForgetPasswordPhone = Utils.findRequiredViewAsType(source, R.id.ForgetPasswordPhone, "field 'ForgetPasswordPhone'", EditText.class);
    // ForgetPasswordGetCode is both a bound field and a click source. The found view is therefore
    // cast for the field and also kept in getCodeView so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.ForgetPasswordGetCode, "field 'ForgetPasswordGetCode' and method 'OnClcik'");
    target.ForgetPasswordGetCode = Utils.castView(view, R.id.ForgetPasswordGetCode, "field 'ForgetPasswordGetCode'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // does not reach OnClcik twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClcik(p0);
      }
    });
    target.ForgetPasswordCode = Utils.findRequiredViewAsType(source, R.id.ForgetPasswordCode, "field 'ForgetPasswordCode'", EditText.class);
    target.ForgetPasswordPwy = Utils.findRequiredViewAsType(source, R.id.ForgetPasswordPwy, "field 'ForgetPasswordPwy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ForgetPasswordBack, "method 'OnClcik'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ForgetPasswordEnter, "method 'OnClcik'");
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClcik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used so that the activity's fields can still be nulled after this.target is
    // cleared; a second unbind throws.
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ForgetPasswordPhone = null;
    target.ForgetPasswordGetCode = null;
    target.ForgetPasswordCode = null;
    target.ForgetPasswordPwy = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
