/*
 * Wires the activity's WebView field and both button clicks to their views, and undoes all of it
 * in unbind. The one-argument constructor searches the window's decor view, so it only finds the
 * views after setContentView has run. Each click passes through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat taps, into the activity's single OnClick,
 * and that method switches on the view id.
 */
package com.elmedex.shengbei.faceverify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class AppayDresserActivity_ViewBinding implements Unbinder {
  private AppayDresserActivity target;

  private View viewAppayDresserBack;
  private View viewAppayDresser_Submit;

  @UiThread
  public AppayDresserActivity_ViewBinding(AppayDresserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppayDresserActivity_ViewBinding(final AppayDresserActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, quoting this field name, when the id is missing, so a layout
    // change fails at bind time rather than later.
    target.AppayDresser_Content = Utils.findRequiredViewAsType(source, R.id.AppayDresser_Content, "field 'AppayDresser_Content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.AppayDresserBack, "method 'OnClick'");
    viewAppayDresserBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AppayDresser_Submit, "method 'OnClick'");
    viewAppayDresser_Submit = view;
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
    AppayDresserActivity target = this.target;
    // Because the first unbind clears target, a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AppayDresser_Content = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    viewAppayDresserBack.setOnClickListener(null);
    viewAppayDresserBack = null;
    viewAppayDresser_Submit.setOnClickListener(null);
    viewAppayDresser_Submit = null;
  }
}
