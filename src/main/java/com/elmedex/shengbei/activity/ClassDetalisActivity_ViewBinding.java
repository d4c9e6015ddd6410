/*
 * Fills ClassDetalisActivity's ClassDetalis_Frame and its three indicator images (Introduce,
 * Catalog, Comment) from the layout, then attaches one debouncing listener per tappable id, each
 * forwarding the tapped view to the activity's OnClick. The activity must have its layout set
 * first, because every lookup is required; unbind is the matching teardown and rejects a second
 * call.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

/**
 * Binds ClassDetalisActivity's frame and tab indicators, and sends the tab and shop taps to OnClick.
 */
public class ClassDetalisActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which makes a repeated unbind throw.
   */
  private ClassDetalisActivity target;

  /**
   * The four listener-bearing views, stored only so unbind can detach and release them.
   */
  private View classDetalisIntroduceView;
  private View classDetalisGoShopView;
  private View classDetalisCommentView;
  private View classDetalisCatalogView;

  @UiThread
  public ClassDetalisActivity_ViewBinding(ClassDetalisActivity target) {
    // Binds against the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetalisActivity_ViewBinding(final ClassDetalisActivity target, View source) {
    this.target = target;

    View view;
    // Each of these four lookups throws IllegalStateException with the quoted description if the
    // id is missing from the layout or its view is not of the requested class.
    target.ClassDetalis_Frame = Utils.findRequiredViewAsType(source, R.id.ClassDetalis_Frame, "field 'ClassDetalis_Frame'", FrameLayout.class);
    target.ClassDetalis_IntroduceImage = Utils.findRequiredViewAsType(source, R.id.ClassDetalis_IntroduceImage, "field 'ClassDetalis_IntroduceImage'", ImageView.class);
    target.ClassDetalis_CatalogImage = Utils.findRequiredViewAsType(source, R.id.ClassDetalis_CatalogImage, "field 'ClassDetalis_CatalogImage'", ImageView.class);
    target.ClassDetalis_CommentImage = Utils.findRequiredViewAsType(source, R.id.ClassDetalis_CommentImage, "field 'ClassDetalis_CommentImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ClassDetalis_Introduce, "method 'OnClick'");
    classDetalisIntroduceView = view;
    // Shared debouncing means a tap on one tab arriving before the previous tap's re-enable has
    // run, on this or another debounced view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ClassDetalis_GoShop, "method 'OnClick'");
    classDetalisGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ClassDetalis_Comment, "method 'OnClick'");
    classDetalisCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ClassDetalis_Catalog, "method 'OnClick'");
    classDetalisCatalogView = view;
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
    ClassDetalisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the check above rejects any later unbind.
    this.target = null;

    target.ClassDetalis_Frame = null;
    target.ClassDetalis_IntroduceImage = null;
    target.ClassDetalis_CatalogImage = null;
    target.ClassDetalis_CommentImage = null;

    // Removing the listeners breaks their hold on the activity through the captured target.
    classDetalisIntroduceView.setOnClickListener(null);
    classDetalisIntroduceView = null;
    classDetalisGoShopView.setOnClickListener(null);
    classDetalisGoShopView = null;
    classDetalisCommentView.setOnClickListener(null);
    classDetalisCommentView = null;
    classDetalisCatalogView.setOnClickListener(null);
    classDetalisCatalogView = null;
  }
}
