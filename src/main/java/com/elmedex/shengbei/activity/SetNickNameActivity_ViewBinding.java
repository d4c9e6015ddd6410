/*
 * Binds SetNickNameActivity's nickname input and save text, and routes clicks on both
 * TV_SaveNickName and AboutBack to the single OnClick(View). OnClick therefore has to switch on
 * the view id. unbind nulls both fields and removes both listeners, and it can run only once.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class SetNickNameActivity_ViewBinding implements Unbinder {
  private SetNickNameActivity target;

  private View aboutBackView;

  private View tVSaveNickNameView;

  @UiThread
  public SetNickNameActivity_ViewBinding(SetNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNickNameActivity_ViewBinding(final SetNickNameActivity target, View source) {
    this.target = target;

    View view;
    // TV_SaveNickName serves as both field and click source, so it is found once and then cast to
    // TextView. Either step throws IllegalStateException if the view is missing or of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.TV_SaveNickName, "field 'TV_SaveNickName' and method 'OnClick'");
    target.TV_SaveNickName = Utils.castView(view, R.id.TV_SaveNickName, "field 'TV_SaveNickName'", TextView.class);
    tVSaveNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ET_NickName = Utils.findRequiredViewAsType(source, R.id.ET_NickName, "field 'ET_NickName'", EditText.class);
    // AboutBack is only a click source and has no field, so only its view reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.AboutBack, "method 'OnClick'");
    aboutBackView = view;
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
    SetNickNameActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TV_SaveNickName = null;
    target.ET_NickName = null;

    // Removing the listeners lets the views stop referencing the activity through the anonymous
    // listeners.
    aboutBackView.setOnClickListener(null);
    aboutBackView = null;
    tVSaveNickNameView.setOnClickListener(null);
    tVSaveNickNameView = null;
  }
}
