/*
 * Looks up the WebView with id QRCResultWeb under a root view and assigns it to the activity's
 * QRCResultWeb field, and unbind clears that field again. The one-argument constructor searches
 * the activity window's decor view, so the layout must be set before binding. A missing view, or
 * one of another type, makes the lookup throw.
 */
package com.elmedex.shengbei.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class QRCResultActivity_ViewBinding implements Unbinder {
  private QRCResultActivity target;

  @UiThread
  public QRCResultActivity_ViewBinding(QRCResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCResultActivity_ViewBinding(QRCResultActivity target, View source) {
    this.target = target;

    target.QRCResultWeb = Utils.findRequiredViewAsType(source, R.id.QRCResultWeb, "field 'QRCResultWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCResultActivity target = this.target;
    // Nulling target marks the bindings as cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.QRCResultWeb = null;
  }
}
