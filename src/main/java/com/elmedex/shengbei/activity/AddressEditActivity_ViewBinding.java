/*
 * Wires AddressEditActivity to the views of its edit form: five fields receive the name, phone,
 * address, details and default-image views, and four tappable views (AddressEditBack,
 * AddressEditRela, AddressEditKeep, AddressEditDefault) forward to the shared OnClick. The binding
 * must be created once the layout is in place and released with unbind, which clears fields and
 * listeners.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a second unbind finds it null and throws.
   */
  private AddressEditActivity target;

  private View addressEditBackView;

  private View addressEditRelaView;

  private View addressEditKeepView;

  private View addressEditDefaultView;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Convenience form for an activity: the lookup root is the decor view, covering the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: an absent id or a mismatched view class throws
    // IllegalStateException whose message quotes the description string, such as field
    // 'AddressEditName'.
    target.AddressEditName = Utils.findRequiredViewAsType(source, R.id.AddressEditName, "field 'AddressEditName'", EditText.class);
    target.AddressEditPhone = Utils.findRequiredViewAsType(source, R.id.AddressEditPhone, "field 'AddressEditPhone'", EditText.class);
    target.AddressEditAddress = Utils.findRequiredViewAsType(source, R.id.AddressEditAddress, "field 'AddressEditAddress'", TextView.class);
    target.AddressEditDetalis = Utils.findRequiredViewAsType(source, R.id.AddressEditDetalis, "field 'AddressEditDetalis'", EditText.class);
    target.AddressEditDefault_Image = Utils.findRequiredViewAsType(source, R.id.AddressEditDefault_Image, "field 'AddressEditDefault_Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.AddressEditBack, "method 'OnClick'");
    addressEditBackView = view;
    // Each of the four listeners closes over the final target, so it calls OnClick on the
    // activity; a tap landing before the previous one's re-enable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddressEditRela, "method 'OnClick'");
    addressEditRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddressEditKeep, "method 'OnClick'");
    addressEditKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddressEditDefault, "method 'OnClick'");
    addressEditDefaultView = view;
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
    AddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AddressEditName = null;
    target.AddressEditPhone = null;
    target.AddressEditAddress = null;
    target.AddressEditDetalis = null;
    target.AddressEditDefault_Image = null;

    // Removing each listener drops the listener's reference to the activity, so a view that
    // outlives the screen can no longer call OnClick on it.
    addressEditBackView.setOnClickListener(null);
    addressEditBackView = null;
    addressEditRelaView.setOnClickListener(null);
    addressEditRelaView = null;
    addressEditKeepView.setOnClickListener(null);
    addressEditKeepView = null;
    addressEditDefaultView.setOnClickListener(null);
    addressEditDefaultView = null;
  }
}
