/*
 * Binds an UpgradeVIPActivity to its layout with Butter Knife. The price TextView and description
 * WebView are looked up by id into the activity's fields, and the upgrade view gets a debounced
 * click listener. unbind clears both fields and the listener, and throws if it is called a second
 * time.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class UpgradeVIPActivity_ViewBinding implements Unbinder {
  private UpgradeVIPActivity target;

  private View view2131297488;

  @UiThread
  public UpgradeVIPActivity_ViewBinding(UpgradeVIPActivity target) {
    // Roots the lookup at the decor view, so the layout must be set first, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeVIPActivity_ViewBinding(final UpgradeVIPActivity target, View source) {
    this.target = target;

    View view;
    target.UpgradeVIP_Price = Utils.findRequiredViewAsType(source, R.id.UpgradeVIP_Price, "field 'UpgradeVIP_Price'", TextView.class);
    target.UpgradeVIP_Description = Utils.findRequiredViewAsType(source, R.id.UpgradeVIP_Description, "field 'UpgradeVIP_Description'", WebView.class);
    view = Utils.findRequiredView(source, R.id.UpgradeVIP_Up, "method 'UpgradeVIP'");
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // UpgradeVIP takes no parameter, so the clicked view is not passed on.
        target.UpgradeVIP();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeVIPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.UpgradeVIP_Price = null;
    target.UpgradeVIP_Description = null;

    view2131297488.setOnClickListener(null);
    view2131297488 = null;
  }
}
