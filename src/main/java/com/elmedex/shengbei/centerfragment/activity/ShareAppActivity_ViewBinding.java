/*
 * Binds the share screen. An ImageView and a RelativeLayout named loadingView become fields of the
 * activity, and the back and share views send their clicks to its OnClick. Binding through the
 * one-argument constructor uses the window's decor view. unbind clears both fields and both
 * listeners once, and throws IllegalStateException on a second call.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
  private ShareAppActivity target;

  private View viewShareAppBack;
  private View viewShareApp_Share;

  @UiThread
  public ShareAppActivity_ViewBinding(ShareAppActivity target) {
    // setContentView must have run first, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    target.ShareApp_Image = Utils.findRequiredViewAsType(source, R.id.ShareApp_Image, "field 'ShareApp_Image'", ImageView.class);
    // Throws at bind time if loadingView is missing or is not a RelativeLayout.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ShareAppBack, "method 'OnClick'");
    viewShareAppBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Share is click-only. Its clicks pass through the debounced listener, so a double tap reaches
    // OnClick once.
    view = Utils.findRequiredView(source, R.id.ShareApp_Share, "method 'OnClick'");
    viewShareApp_Share = view;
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
    ShareAppActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ShareApp_Image = null;
    target.loadingView = null;

    // Detaching the listeners stops the captured target from being reached through these views.
    viewShareAppBack.setOnClickListener(null);
    viewShareAppBack = null;
    viewShareApp_Share.setOnClickListener(null);
    viewShareApp_Share = null;
  }
}
