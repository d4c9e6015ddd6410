/*
 * Wires eight clickable views of SettingActivty to its OnClick(View) and binds no fields, so
 * OnClick must switch on the clicked view's id. Every view is found in the given source, and each
 * lookup throws IllegalStateException if its id is absent. The layout therefore has to contain all
 * eight. unbind removes the eight listeners and forgets the views.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

/**
 * The annotation on OnClick lists numeric ids of another build; these are the ids its switch handles, bound by name.
 */
public class SettingActivty_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind. unbind uses null as its already-cleared signal.
   */
  private SettingActivty target;

  /**
   * Each of the eight stored views exists only so unbind can detach its listener.
   */
  private View setSecurityView;

  private View customerServiceView;

  private View setAboutView;

  private View setAddressView;

  private View setMaterialView;

  private View setNotificationView;

  private View setBackView;

  private View setLoginOutView;

  @UiThread
  public SettingActivty_ViewBinding(SettingActivty target) {
    // Looks the views up in the decor view, which requires the activity's content view to be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivty_ViewBinding(final SettingActivty target, View source) {
    this.target = target;

    View view;
    // The quoted text names the handler in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.SetSecurity, "method 'OnClick'");
    setSecurityView = view;
    // The debouncing listener ignores a second tap that arrives before the first click has been
    // handled. This also applies across the other listeners here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CustomerService, "method 'OnClick'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SetAbout, "method 'OnClick'");
    setAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SetAddress, "method 'OnClick'");
    setAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SetMaterial, "method 'OnClick'");
    setMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SetNotification, "method 'OnClick'");
    setNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // SetLoginOut is wired before SetBack, while unbind clears them in the opposite order. Each
    // listener is independent, so the order has no effect.
    view = Utils.findRequiredView(source, R.id.SetLoginOut, "method 'OnClick'");
    setLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SetBack, "method 'OnClick'");
    setBackView = view;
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
    SettingActivty target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only listeners are cleared here, because no fields of SettingActivty were bound.
    setSecurityView.setOnClickListener(null);
    setSecurityView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    setAboutView.setOnClickListener(null);
    setAboutView = null;
    setAddressView.setOnClickListener(null);
    setAddressView = null;
    setMaterialView.setOnClickListener(null);
    setMaterialView = null;
    setNotificationView.setOnClickListener(null);
    setNotificationView = null;
    setBackView.setOnClickListener(null);
    setBackView = null;
    setLoginOutView.setOnClickListener(null);
    setLoginOutView = null;
  }
}
