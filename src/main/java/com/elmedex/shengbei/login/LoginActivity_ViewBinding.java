/*
 * Connects LoginActivity's annotated fields and its OnClicl handler to the views of the shown
 * layout, and undoes that in unbind. The one-argument constructor searches the window's decor
 * view. The two-argument constructor finds each required view, casts six of them into target
 * fields, and gives seven ids a listener that forwards clicks to target.OnClicl. Each clicked view
 * is kept in its own field so unbind can detach its listener later.
 */
package com.elmedex.shengbei.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.NoScrollViewPager;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a second call.
   */
  private LoginActivity target;

  private View view2131296860;

  private View view2131296863;

  private View view2131296653;

  private View view2131296858;

  private View view2131296865;

  private View view2131296848;

  private View view2131296842;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run, as it does
    // in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change fails at bind time rather than later.
    target.LoginViewPager = Utils.findRequiredViewAsType(source, R.id.LoginViewPager, "field 'LoginViewPager'", NoScrollViewPager.class);
    target.Login_QuickImage = Utils.findRequiredViewAsType(source, R.id.Login_QuickImage, "field 'Login_QuickImage'", ImageView.class);
    target.Login_AccountImage = Utils.findRequiredViewAsType(source, R.id.Login_AccountImage, "field 'Login_AccountImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Login_Account, "field 'Login_Account' and method 'OnClicl'");
    target.Login_Account = Utils.castView(view, R.id.Login_Account, "field 'Login_Account'", TextView.class);
    view2131296860 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Login_Quick, "field 'Login_Quick' and method 'OnClicl'");
    target.Login_Quick = Utils.castView(view, R.id.Login_Quick, "field 'Login_Quick'", TextView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ForgetPwy, "field 'ForgetPwy' and method 'OnClicl'");
    target.ForgetPwy = Utils.castView(view, R.id.ForgetPwy, "field 'ForgetPwy'", TextView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicl(p0);
      }
    });
    // These ids only trigger OnClicl and are not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.LoginRegister, "method 'OnClicl'");
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Login_Weixin, "method 'OnClicl'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LoginEnter, "method 'OnClicl'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_Login_GoShopping, "method 'OnClicl'");
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicl(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // unbind is one-shot: the first call nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoginViewPager = null;
    target.Login_QuickImage = null;
    target.Login_AccountImage = null;
    target.Login_Account = null;
    target.Login_Quick = null;
    target.ForgetPwy = null;

    // Listeners are removed so the views no longer reach back into the activity through OnClicl.
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
  }
}
