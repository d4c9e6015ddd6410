/*
 * Wires the comment screen's views into a ProjectCommentActivity: it finds the comment list and
 * five star images, stores them in the activity's fields, and attaches click listeners to the
 * stars and to the CommentSubmit and CommentBack views. Each of these seven listeners forwards the
 * clicked view to the activity's Submit method, so Submit must tell them apart by the view it
 * receives. The clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners and drop the activity reference.
 */
package com.elmedex.shengbei.tourism;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;

public class ProjectCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private ProjectCommentActivity target;

  private View view2131296548;

  private View view2131296549;

  private View view2131296550;

  private View view2131296551;

  private View view2131296552;

  private View view2131296530;

  private View view2131296521;

  /**
   * Binds against the activity's window decor view, so the layout must already be set on the
   * activity before this runs.
   */
  @UiThread
  public ProjectCommentActivity_ViewBinding(ProjectCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCommentActivity_ViewBinding(final ProjectCommentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast where a field needs it, remembered
    // in a field for unbind, then given its listener.
    View view;
    target.CommentList = Utils.findRequiredViewAsType(source, R.id.CommentList, "field 'CommentList'", RecyclerView.class);
    // Lookup throws if the id is not in the layout, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.Comments_Star1, "field 'Comments_Star1' and method 'Submit'");
    target.Comments_Star1 = Utils.castView(view, R.id.Comments_Star1, "field 'Comments_Star1'", ImageView.class);
    view2131296548 = view;
    // The debouncing listener filters rapid repeat taps before forwarding the view to Submit.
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
    // CommentSubmit and CommentBack only get listeners and are not stored in activity fields.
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

  /**
   * Can run only once: target is nulled first, so a second call throws instead of touching views
   * that were already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProjectCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CommentList = null;
    target.Comments_Star1 = null;
    target.Comments_Star2 = null;
    target.Comments_Star3 = null;
    target.Comments_Star4 = null;
    target.Comments_Star5 = null;

    // Each listener is removed before its field is cleared, so the views no longer hold callbacks
    // that reach the activity through Submit.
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
