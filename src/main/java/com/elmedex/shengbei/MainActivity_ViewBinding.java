/*
 * Binds MainActivity's views from a root view, by default the window's decor view. Each required
 * lookup throws an exception naming the field if the id is missing or the view has the wrong type.
 * The five tab containers are also kept in private fields and get debouncing click listeners that
 * call GoCenter, GoShare, OnShop, OnSchool and OnHome. unbind nulls the activity's fields,
 * detaches those listeners, and may be called only once.
 */
package com.elmedex.shengbei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Copies the layout's views into MainActivity's fields and wires click listeners on the five tabs;
 * unbind undoes both.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null target marks a binding already released, and a second unbind
   * call is rejected with IllegalStateException.
   */
  private MainActivity target;

  /**
   * Kept so that unbind can detach the listener from the Center container. The next three fields
   * do the same for Share, Shop and Home, and mainSchoolView does it for School.
   */
  private View view2131296874;

  private View view2131296885;

  private View view2131296888;

  private View view2131296878;

  private View mainSchoolView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Convenience form that binds against the whole decor view, so every id only has to exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The fragment container is bound only as a field and gets no click listener.
    target.Main_Fragment = Utils.findRequiredViewAsType(source, R.id.Main_Fragment, "field 'Main_Fragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.Main_Center, "field 'Main_Center' and method 'GoCenter'");
    target.Main_Center = Utils.castView(view, R.id.Main_Center, "field 'Main_Center'", LinearLayout.class);
    view2131296874 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run. A fast double tap across tabs therefore calls only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.Main_Share, "field 'Main_Share' and method 'GoShare'");
    target.Main_Share = Utils.castView(view, R.id.Main_Share, "field 'Main_Share'", LinearLayout.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.Main_Shop, "field 'Main_Shop' and method 'OnShop'");
    target.Main_Shop = Utils.castView(view, R.id.Main_Shop, "field 'Main_Shop'", LinearLayout.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.Main_School, "field 'Main_School' and method 'OnSchool'");
    target.Main_School = Utils.castView(view, R.id.Main_School, "field 'Main_School'", LinearLayout.class);
    mainSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSchool();
      }
    });
    view = Utils.findRequiredView(source, R.id.Main_Home, "field 'Main_Home' and method 'OnHome'");
    target.Main_Home = Utils.castView(view, R.id.Main_Home, "field 'Main_Home'", LinearLayout.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnHome();
      }
    });
    // Text and image views are looked up with type checks only; they get no listeners, so unbind
    // just nulls them.
    target.Main_Home_Text = Utils.findRequiredViewAsType(source, R.id.Main_Home_Text, "field 'Main_Home_Text'", TextView.class);
    target.Main_Home_Image = Utils.findRequiredViewAsType(source, R.id.Main_Home_Image, "field 'Main_Home_Image'", ImageView.class);
    target.Main_Shop_Text = Utils.findRequiredViewAsType(source, R.id.Main_Shop_Text, "field 'Main_Shop_Text'", TextView.class);
    target.Main_Shop_Image = Utils.findRequiredViewAsType(source, R.id.Main_Shop_Image, "field 'Main_Shop_Image'", ImageView.class);
    target.Main_School_Text = Utils.findRequiredViewAsType(source, R.id.Main_School_Text, "field 'Main_School_Text'", TextView.class);
    target.Main_School_Image = Utils.findRequiredViewAsType(source, R.id.Main_School_Image, "field 'Main_School_Image'", ImageView.class);
    target.Main_Share_Text = Utils.findRequiredViewAsType(source, R.id.Main_Share_Text, "field 'Main_Share_Text'", TextView.class);
    target.Main_Share_Image = Utils.findRequiredViewAsType(source, R.id.Main_Share_Image, "field 'Main_Share_Image'", ImageView.class);
    target.Main_Center_Text = Utils.findRequiredViewAsType(source, R.id.Main_Center_Text, "field 'Main_Center_Text'", TextView.class);
    target.Main_Center_Image = Utils.findRequiredViewAsType(source, R.id.Main_Center_Image, "field 'Main_Center_Image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, before it can reach the view fields below, which the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Main_Fragment = null;
    target.Main_Center = null;
    target.Main_Share = null;
    target.Main_Shop = null;
    target.Main_School = null;
    target.Main_Home = null;
    target.Main_Home_Text = null;
    target.Main_Home_Image = null;
    target.Main_Shop_Text = null;
    target.Main_Shop_Image = null;
    target.Main_School_Text = null;
    target.Main_School_Image = null;
    target.Main_Share_Text = null;
    target.Main_Share_Image = null;
    target.Main_Center_Text = null;
    target.Main_Center_Image = null;

    // Listeners are removed through the kept view references, because the activity's own fields
    // were already nulled above.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    mainSchoolView.setOnClickListener(null);
    mainSchoolView = null;
  }
}
