/*
 * Connects AddAddressActivity to its layout: the name, phone, address, details and default-image
 * views go into the activity's fields, and taps on AddAddressBack, AddAddressAddressRela,
 * AddAddressKeep and AddAddressSetDefault all go to the one OnClick. Bind after setContentView,
 * since each lookup is required; unbind undoes both and may run once.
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

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected and rejected.
   */
  private AddAddressActivity target;

  /**
   * Held only so unbind can remove the listener; the activity keeps no field for this view.
   */
  private View addAddressBackView;

  private View addAddressAddressRelaView;

  private View addAddressKeepView;

  private View addAddressSetDefaultView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException naming the field, so
    // renaming or retyping one of these views in the layout fails here, at bind time, not on first
    // use.
    target.AddAddressName = Utils.findRequiredViewAsType(source, R.id.AddAddressName, "field 'AddAddressName'", EditText.class);
    target.AddAddressPhone = Utils.findRequiredViewAsType(source, R.id.AddAddressPhone, "field 'AddAddressPhone'", EditText.class);
    target.AddAddressAddress = Utils.findRequiredViewAsType(source, R.id.AddAddressAddress, "field 'AddAddressAddress'", TextView.class);
    target.AddAddressDetalis = Utils.findRequiredViewAsType(source, R.id.AddAddressDetalis, "field 'AddAddressDetalis'", EditText.class);
    target.AddAddressSetDefault_Image = Utils.findRequiredViewAsType(source, R.id.AddAddressSetDefault_Image, "field 'AddAddressSetDefault_Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.AddAddressBack, "method 'OnClick'");
    addAddressBackView = view;
    // The debouncing listener drops a tap that arrives before the previous tap's re-enable has run
    // on the main thread, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddAddressAddressRela, "method 'OnClick'");
    addAddressAddressRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddAddressKeep, "method 'OnClick'");
    addAddressKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AddAddressSetDefault, "method 'OnClick'");
    addAddressSetDefaultView = view;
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
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AddAddressName = null;
    target.AddAddressPhone = null;
    target.AddAddressAddress = null;
    target.AddAddressDetalis = null;
    target.AddAddressSetDefault_Image = null;

    addAddressBackView.setOnClickListener(null);
    addAddressBackView = null;
    addAddressAddressRelaView.setOnClickListener(null);
    addAddressAddressRelaView = null;
    addAddressKeepView.setOnClickListener(null);
    addAddressKeepView = null;
    addAddressSetDefaultView.setOnClickListener(null);
    addAddressSetDefaultView = null;
  }
}
