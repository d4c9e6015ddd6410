/*
 * Binds the add-tourist screen's views onto TourismTouristActivity and sends clicks on its add
 * control to OnClick(View). unbind clears those fields and the one listener, and it may be called
 * only once.
 */
package com.elmedex.shengbei.tourism;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class TourismTouristActivity_ViewBinding implements Unbinder {
  private TourismTouristActivity target;

  private View addView;

  @UiThread
  public TourismTouristActivity_ViewBinding(TourismTouristActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourismTouristActivity_ViewBinding(TourismTouristActivity target, View source) {
    this.target = target;

    View view;
    // The add control is the only view given a listener, and its View is kept in addView for
    // unbind. A missing id or a wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.TourismTourist_Add, "field 'TourismTourist_Add' and method 'OnClick'");
    target.TourismTourist_Add = Utils.castView(view, R.id.TourismTourist_Add, "field 'TourismTourist_Add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.TourismTourist_Name = Utils.findRequiredViewAsType(source, R.id.TourismTourist_Name, "field 'TourismTourist_Name'", EditText.class);
    target.TourismTourist_ProveNum = Utils.findRequiredViewAsType(source, R.id.TourismTourist_ProveNum, "field 'TourismTourist_ProveNum'", EditText.class);
    target.TourismTourist_Prove = Utils.findRequiredViewAsType(source, R.id.TourismTourist_Prove, "field 'TourismTourist_Prove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourismTouristActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TourismTourist_Add = null;
    target.TourismTourist_Name = null;
    target.TourismTourist_ProveNum = null;
    target.TourismTourist_Prove = null;

    // Detaching the listener stops further clicks from reaching the activity through the captured
    // constructor parameter.
    addView.setOnClickListener(null);
    addView = null;
  }
}
