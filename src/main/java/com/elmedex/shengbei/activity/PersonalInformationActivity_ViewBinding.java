/*
 * Connects PersonalInformationActivity's nickname field and sends clicks on the back and save
 * views to its OnClick, which tells them apart by view id. The two clickable views are kept so
 * unbind can remove their listeners. A binding can be unbound only once.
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

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  private View personalInformationBackView;

  private View personalInformationSaveView;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Searches the window's decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no such id or the view is not an EditText.
    target.PersonalInformation_NickName = Utils.findRequiredViewAsType(source, R.id.PersonalInformation_NickName, "field 'PersonalInformation_NickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.PersonalInformationBack, "method 'OnClick'");
    personalInformationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PersonalInformation_Save, "method 'OnClick'");
    personalInformationSaveView = view;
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
    PersonalInformationActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PersonalInformation_NickName = null;

    // Removing the listeners drops the anonymous classes that hold the activity, and nulling the
    // fields drops the views.
    personalInformationBackView.setOnClickListener(null);
    personalInformationBackView = null;
    personalInformationSaveView.setOnClickListener(null);
    personalInformationSaveView = null;
  }
}
