/*
 * Connects SMSLoginActivity's annotated fields and click handler to views found in a source view.
 * The constructor looks up each required view, stores the three widgets in the activity's fields,
 * and attaches a debouncing listener that forwards clicks to OnClcik. unbind reverses this by
 * clearing the fields, removing the listeners and dropping its own references.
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

public class SMSLoginActivity_ViewBinding implements Unbinder {
  private SMSLoginActivity target;

  /**
   * Kept so unbind can remove the listener from the get-code view.
   */
  private View view2131297071;

  private View view2131297068;

  private View view2131297070;

  @UiThread
  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    // With no source given, lookups run against the activity window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    // The get-code view is both a field and a click source, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.SMSLoginGetCode, "field 'SMSLoginGetCode' and method 'OnClcik'");
    target.SMSLoginGetCode = Utils.castView(view, R.id.SMSLoginGetCode, "field 'SMSLoginGetCode'", TextView.class);
    view2131297071 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach OnClcik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClcik(p0);
      }
    });
    target.SMSLoginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.SMSLoginPhoneNumber, "field 'SMSLoginPhoneNumber'", EditText.class);
    target.SMSLoginCode = Utils.findRequiredViewAsType(source, R.id.SMSLoginCode, "field 'SMSLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.SMSLoginBack, "method 'OnClcik'");
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SMSLoginEnter, "method 'OnClcik'");
    view2131297070 = view;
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
    SMSLoginActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SMSLoginGetCode = null;
    target.SMSLoginPhoneNumber = null;
    target.SMSLoginCode = null;

    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
  }
}
