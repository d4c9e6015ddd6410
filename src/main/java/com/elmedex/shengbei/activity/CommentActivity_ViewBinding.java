/*
 * Binds CommentActivity's list and five star views from a source view into the activity's fields
 * and routes clicks on the stars, the submit view and the back view to Submit. Every clickable
 * view is kept in its own field so unbind can detach its listener later. unbind clears the
 * activity's fields and those listeners, and works only once per binding.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener.
   */
  private View view2131296548;

  private View view2131296549;

  private View view2131296550;

  private View view2131296551;

  private View view2131296552;

  private View view2131296530;

  private View view2131296521;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the source, so views anywhere in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field or method name when the view is missing or of
    // the wrong type.
    target.CommentList = Utils.findRequiredViewAsType(source, R.id.CommentList, "field 'CommentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Comments_Star1, "field 'Comments_Star1' and method 'Submit'");
    target.Comments_Star1 = Utils.castView(view, R.id.Comments_Star1, "field 'Comments_Star1'", ImageView.class);
    view2131296548 = view;
    // The debouncing listener drops repeated clicks that land before an earlier click has been
    // handled, then calls Submit with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Comments_Star2, "field 'Comments_Star2' and method 'Submit'");
    target.Comments_Star2 = Utils.castView(view, R.id.Comments_Star2, "field 'Comments_Star2'", ImageView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Comments_Star3, "field 'Comments_Star3' and method 'Submit'");
    target.Comments_Star3 = Utils.castView(view, R.id.Comments_Star3, "field 'Comments_Star3'", ImageView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Comments_Star4, "field 'Comments_Star4' and method 'Submit'");
    target.Comments_Star4 = Utils.castView(view, R.id.Comments_Star4, "field 'Comments_Star4'", ImageView.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Comments_Star5, "field 'Comments_Star5' and method 'Submit'");
    target.Comments_Star5 = Utils.castView(view, R.id.Comments_Star5, "field 'Comments_Star5'", ImageView.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit(p0);
      }
    });
    // Submit and back are clickable only, with no activity field, so just the view is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.CommentSubmit, "method 'Submit'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CommentBack, "method 'Submit'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CommentList = null;
    target.Comments_Star1 = null;
    target.Comments_Star2 = null;
    target.Comments_Star3 = null;
    target.Comments_Star4 = null;
    target.Comments_Star5 = null;

    // Listeners are removed before the views are dropped, so no listener keeps a reference back to
    // the activity.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
  }
}
