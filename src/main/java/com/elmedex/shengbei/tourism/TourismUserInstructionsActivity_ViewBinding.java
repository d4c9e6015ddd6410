/*
 * Binds the user-instructions screen: a WebView field and a back control whose click calls the
 * activity's no-argument OnClick. unbind clears both and can run only once.
 */
package com.elmedex.shengbei.tourism;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class TourismUserInstructionsActivity_ViewBinding implements Unbinder {
  private TourismUserInstructionsActivity target;

  private View backView;

  @UiThread
  public TourismUserInstructionsActivity_ViewBinding(TourismUserInstructionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourismUserInstructionsActivity_ViewBinding(TourismUserInstructionsActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a WebView.
    target.TourismUserInstructions = Utils.findRequiredViewAsType(source, R.id.TourismUserInstructions, "field 'TourismUserInstructions'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.TourismUserInstructionsBack, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings, the clicked view is not passed on, because the target method
        // takes no arguments.
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TourismUserInstructionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TourismUserInstructions = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
