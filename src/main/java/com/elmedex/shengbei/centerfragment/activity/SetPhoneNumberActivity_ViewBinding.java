/*
 * Binds the phone number screen. It looks up two EditText fields (the code and the number) and
 * SetPhoneNumberGetCode, which is both a TextView field and clickable. The back and submit views
 * are clickable only. All three clicks go to the activity's OnClick. unbind clears the three
 * fields and three listeners, and throws IllegalStateException if called twice.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class SetPhoneNumberActivity_ViewBinding implements Unbinder {
  private SetPhoneNumberActivity target;

  private View viewSetPhoneNumberBack;
  private View viewSetPhoneNumberGetCode;
  private View viewSetPhoneNumberSubmit;

  @UiThread
  public SetPhoneNumberActivity_ViewBinding(SetPhoneNumberActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhoneNumberActivity_ViewBinding(final SetPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is independent and is found in source by id, so the order of these bindings does
    // not change the result.
    target.SetPhoneNumberCode = Utils.findRequiredViewAsType(source, R.id.SetPhoneNumberCode, "field 'SetPhoneNumberCode'", EditText.class);
    // One lookup gives both the field and the click target. castView throws at bind time if this
    // id is not a TextView.
    view = Utils.findRequiredView(source, R.id.SetPhoneNumberGetCode, "field 'SetPhoneNumberGetCode' and method 'OnClick'");
    target.SetPhoneNumberGetCode = Utils.castView(view, R.id.SetPhoneNumberGetCode, "field 'SetPhoneNumberGetCode'", TextView.class);
    viewSetPhoneNumberGetCode = view;
    // Debounced, so rapid taps on this view reach OnClick once per main-loop turn; this applies
    // equally to the other two click views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Throws if the id is missing or is not an EditText.
    target.SetPhoneNumber_Num = Utils.findRequiredViewAsType(source, R.id.SetPhoneNumber_Num, "field 'SetPhoneNumber_Num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.SetPhoneNumberBack, "method 'OnClick'");
    viewSetPhoneNumberBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Submit is click-only, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.SetPhoneNumberSubmit, "method 'OnClick'");
    viewSetPhoneNumberSubmit = view;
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
    SetPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's input fields are null; reading them after unbind fails.
    target.SetPhoneNumberCode = null;
    target.SetPhoneNumberGetCode = null;
    target.SetPhoneNumber_Num = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured target.
    viewSetPhoneNumberBack.setOnClickListener(null);
    viewSetPhoneNumberBack = null;
    viewSetPhoneNumberGetCode.setOnClickListener(null);
    viewSetPhoneNumberGetCode = null;
    viewSetPhoneNumberSubmit.setOnClickListener(null);
    viewSetPhoneNumberSubmit = null;
  }
}
