/*
 * Wires AgreementActivity's back control to its OnBack method. The constructor finds the
 * AgreementBack view, which fails if the id is absent, and attaches a debouncing click listener.
 * It keeps the view so that unbind can detach the listener later.
 */
package com.elmedex.shengbei.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View agreementBackView;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.AgreementBack, "method 'OnBack'");
    agreementBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Bindings may be cleared only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    agreementBackView.setOnClickListener(null);
    agreementBackView = null;
  }
}
