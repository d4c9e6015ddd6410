/*
 * Binds ChangePwyActivity's three password inputs (ChangeOldPwy, ChangeNewPwy, ChangeNewPwyTrue)
 * to its fields and routes ChangePwySubmit and ChangePwyBack taps to OnClick; unbind clears the
 * fields and listeners and fails if called twice.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class ChangePwyActivity_ViewBinding implements Unbinder {
  private ChangePwyActivity target;

  private View changePwySubmitView;

  private View changePwyBackView;

  @UiThread
  public ChangePwyActivity_ViewBinding(ChangePwyActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwyActivity_ViewBinding(final ChangePwyActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if one of these ids is absent or its view is not an EditText,
    // so a layout without them fails at bind time.
    target.ChangeOldPwy = Utils.findRequiredViewAsType(source, R.id.ChangeOldPwy, "field 'ChangeOldPwy'", EditText.class);
    target.ChangeNewPwy = Utils.findRequiredViewAsType(source, R.id.ChangeNewPwy, "field 'ChangeNewPwy'", EditText.class);
    target.ChangeNewPwyTrue = Utils.findRequiredViewAsType(source, R.id.ChangeNewPwyTrue, "field 'ChangeNewPwyTrue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ChangePwySubmit, "method 'OnClick'");
    changePwySubmitView = view;
    // Debounced: a second tap on ChangePwySubmit arriving before the re-enable runs on the main
    // thread is dropped and does not reach OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ChangePwyBack, "method 'OnClick'");
    changePwyBackView = view;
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
    ChangePwyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ChangeOldPwy = null;
    target.ChangeNewPwy = null;
    target.ChangeNewPwyTrue = null;

    changePwySubmitView.setOnClickListener(null);
    changePwySubmitView = null;
    changePwyBackView.setOnClickListener(null);
    changePwyBackView = null;
  }
}
