/*
 * Connects RegisterActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each view by id, fills the six fields and installs click listeners that
 * forward to getCheck, getCode, onBack, GoEnter and OnAgreement. It keeps each clicked view so
 * that unbind can detach the listeners. unbind clears fields and listeners and can succeed once
 * only.
 */
package com.elmedex.shengbei.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * These view references exist only so that unbind can remove their listeners.
   */
  private View registerCheckView;

  private View registerGetCodeView;

  private View registerBackView;

  private View registerEnterView;

  private View registerAgreementView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has the wrong type; the quoted description names the
    // field in that error.
    target.RegisterPhoneNumber = Utils.findRequiredViewAsType(source, R.id.RegisterPhoneNumber, "field 'RegisterPhoneNumber'", EditText.class);
    target.RegisterPwy = Utils.findRequiredViewAsType(source, R.id.RegisterPwy, "field 'RegisterPwy'", EditText.class);
    target.RegisterCode = Utils.findRequiredViewAsType(source, R.id.RegisterCode, "field 'RegisterCode'", EditText.class);
    target.RegisterInvitationCode = Utils.findRequiredViewAsType(source, R.id.RegisterInvitationCode, "field 'RegisterInvitationCode'", EditText.class);
    // A view bound to both a field and a method is looked up once, cast for the field, then reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.RegisterCheck, "field 'RegisterCheck' and method 'getCheck'");
    target.RegisterCheck = Utils.castView(view, R.id.RegisterCheck, "field 'RegisterCheck'", CheckBox.class);
    registerCheckView = view;
    // A debouncing listener suppresses rapid repeat clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.RegisterGetCode, "field 'RegisterGetCode' and method 'getCode'");
    target.RegisterGetCode = Utils.castView(view, R.id.RegisterGetCode, "field 'RegisterGetCode'", TextView.class);
    registerGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    // RegisterBack has only a method binding, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.RegisterBack, "method 'onBack'");
    registerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.RegisterEnter, "method 'GoEnter'");
    registerEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoEnter();
      }
    });
    view = Utils.findRequiredView(source, R.id.Register_Agreement, "method 'OnAgreement'");
    registerAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAgreement(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws rather than clearing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RegisterPhoneNumber = null;
    target.RegisterPwy = null;
    target.RegisterCode = null;
    target.RegisterInvitationCode = null;
    target.RegisterCheck = null;
    target.RegisterGetCode = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    registerCheckView.setOnClickListener(null);
    registerCheckView = null;
    registerGetCodeView.setOnClickListener(null);
    registerGetCodeView = null;
    registerBackView.setOnClickListener(null);
    registerBackView = null;
    registerEnterView.setOnClickListener(null);
    registerEnterView = null;
    registerAgreementView.setOnClickListener(null);
    registerAgreementView = null;
  }
}
