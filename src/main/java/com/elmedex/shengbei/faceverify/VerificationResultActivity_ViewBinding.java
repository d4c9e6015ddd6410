/*
 * Binds VerificationResultActivity to its layout by finding the view with id VerificationResult
 * and storing it in the activity's WebView field. The one-argument constructor searches the
 * window's decor view, and unbind clears the field.
 */
package com.elmedex.shengbei.faceverify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class VerificationResultActivity_ViewBinding implements Unbinder {
  private VerificationResultActivity target;

  @UiThread
  public VerificationResultActivity_ViewBinding(VerificationResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationResultActivity_ViewBinding(VerificationResultActivity target, View source) {
    this.target = target;

    target.VerificationResult = Utils.findRequiredViewAsType(source, R.id.VerificationResult, "field 'VerificationResult'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.VerificationResult = null;
  }
}
