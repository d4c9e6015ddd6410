/*
 * Attaches CustmerSettingActivty to its settings layout: five display views (PhoneNumber,
 * NickName, PersonalInformationImage, tv_cache, WeiXin) are stored in the activity's fields, and
 * eleven tappable views each get a debouncing listener that passes the tapped view to the
 * activity's OnClick. Since all eleven share that handler, the view it receives is what tells them
 * apart. The binding must be created after the layout is set and torn down exactly once with
 * unbind.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.widget.CircleImageView;
import com.elmedex.shengbei.R;

public class CustmerSettingActivty_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw instead of running twice.
   */
  private CustmerSettingActivty target;

  /**
   * Each of the eleven view fields below exists only to let unbind remove its listener; none is
   * read elsewhere in this class.
   */
  private View setSecurityView;

  private View setNickNameView;

  private View setAddressView;

  private View setWeiXinView;

  private View setNotificationView;

  private View setPhoneNumberView;

  private View customerServiceView;

  private View setLoginOutView;

  private View setMaterialView;

  private View setBackView;

  private View celearCacheView;

  @UiThread
  public CustmerSettingActivty_ViewBinding(CustmerSettingActivty target) {
    // Starts the search at the window's decor view, so the ids may lie anywhere in the activity's
    // window, but setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustmerSettingActivty_ViewBinding(final CustmerSettingActivty target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view whose class differs from the one given, for
    // instance PersonalInformationImage not being a CircleImageView, throws IllegalStateException
    // carrying the quoted description, so layout edits surface at bind time.
    target.PhoneNumber = Utils.findRequiredViewAsType(source, R.id.PhoneNumber, "field 'PhoneNumber'", TextView.class);
    target.NickName = Utils.findRequiredViewAsType(source, R.id.NickName, "field 'NickName'", TextView.class);
    target.PersonalInformationImage = Utils.findRequiredViewAsType(source, R.id.PersonalInformationImage, "field 'PersonalInformationImage'", CircleImageView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.WeiXin = Utils.findRequiredViewAsType(source, R.id.WeiXin, "field 'WeiXin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.SetSecurity, "method 'OnClick'");
    setSecurityView = view;
    // Debounced listener: after a tap, further taps on any debounced view are ignored until the
    // re-enable posted to the main thread runs, so tapping SetLoginOut twice quickly calls OnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SetNickName, "method 'OnClick'");
    setNickNameView = view;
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
    view = Utils.findRequiredView(source, R.id.SetWeiXin, "method 'OnClick'");
    setWeiXinView = view;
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
    view = Utils.findRequiredView(source, R.id.SetPhoneNumber, "method 'OnClick'");
    setPhoneNumberView = view;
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
    view = Utils.findRequiredView(source, R.id.SetLoginOut, "method 'OnClick'");
    setLoginOutView = view;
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
    view = Utils.findRequiredView(source, R.id.SetBack, "method 'OnClick'");
    setBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // CelearCache is bound under that spelling; the id in the layout must match it exactly or
    // binding throws.
    view = Utils.findRequiredView(source, R.id.CelearCache, "method 'OnClick'");
    celearCacheView = view;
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
    CustmerSettingActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind fails the check above rather than
    // nulling again.
    this.target = null;

    // Nulling these fields leaves the activity without references to the layout's views after
    // unbinding.
    target.PhoneNumber = null;
    target.NickName = null;
    target.PersonalInformationImage = null;
    target.tv_cache = null;
    target.WeiXin = null;

    // Each view first loses its listener, which captured the activity, then the reference is
    // dropped; a view that lives on can then no longer call OnClick.
    setSecurityView.setOnClickListener(null);
    setSecurityView = null;
    setNickNameView.setOnClickListener(null);
    setNickNameView = null;
    setAddressView.setOnClickListener(null);
    setAddressView = null;
    setWeiXinView.setOnClickListener(null);
    setWeiXinView = null;
    setNotificationView.setOnClickListener(null);
    setNotificationView = null;
    setPhoneNumberView.setOnClickListener(null);
    setPhoneNumberView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    setLoginOutView.setOnClickListener(null);
    setLoginOutView = null;
    setMaterialView.setOnClickListener(null);
    setMaterialView = null;
    setBackView.setOnClickListener(null);
    setBackView = null;
    celearCacheView.setOnClickListener(null);
    celearCacheView = null;
  }
}
