/*
 * Finds eight views of SearchActivity and stores them in its fields. It also attaches click
 * listeners to five views. Clicks on the history delete icon, the TaoBao view and the JinDong view
 * all go to OnClick(View), so OnClick must tell them apart by view id. Search_Sure calls Search()
 * and Search_Back calls OnBack(), and neither of these receives the clicked view. unbind first
 * nulls the eight fields, then removes and forgets the five listeners.
 */
package com.elmedex.shengbei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyGropView;

/**
 * Binds SearchActivity's views and its three click handlers (OnClick, Search, OnBack); each view
 * with a listener is kept so unbind can detach it.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null target is how unbind detects a second
   * call.
   */
  private SearchActivity target;

  /**
   * This view and the four after it are stored only so unbind can remove their listeners.
   */
  private View viewIv_delete_history;

  private View viewSearch_TaoBao;

  private View viewSearch_JinDong;

  private View viewSearch_Sure;

  private View viewSearch_Back;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is missing or the view
    // has another type. The quoted text names the field in that message.
    target.Seacrch_Li = Utils.findRequiredViewAsType(source, R.id.Seacrch_Li, "field 'Seacrch_Li'", ListView.class);
    target.Search_Edit = Utils.findRequiredViewAsType(source, R.id.Search_Edit, "field 'Search_Edit'", EditText.class);
    // iv_delete_history is both a field and a click source, so it is found once and then cast. The
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'iv_delete_history' and method 'OnClick'");
    target.iv_delete_history = Utils.castView(view, R.id.iv_delete_history, "field 'iv_delete_history'", ImageView.class);
    viewIv_delete_history = view;
    // Debouncing listeners ignore a second tap that arrives before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.Seacrch_history = Utils.findRequiredViewAsType(source, R.id.Seacrch_history, "field 'Seacrch_history'", MyGropView.class);
    target.Search_TaoBaoImage = Utils.findRequiredViewAsType(source, R.id.Search_TaoBaoImage, "field 'Search_TaoBaoImage'", ImageView.class);
    target.Search_JinDongImage = Utils.findRequiredViewAsType(source, R.id.Search_JinDongImage, "field 'Search_JinDongImage'", ImageView.class);
    target.Seacrch_view = Utils.findRequiredViewAsType(source, R.id.Seacrch_view, "field 'Seacrch_view'", MyGropView.class);
    target.Seacrch_Linear = Utils.findRequiredViewAsType(source, R.id.Seacrch_Linear, "field 'Seacrch_Linear'", LinearLayout.class);
    // Search_TaoBao is a different id from the Search_TaoBaoImage field, so the click and the
    // image reference are separate views. The same holds for Search_JinDong.
    view = Utils.findRequiredView(source, R.id.Search_TaoBao, "method 'OnClick'");
    viewSearch_TaoBao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Search_JinDong, "method 'OnClick'");
    viewSearch_JinDong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Search_Sure, "method 'Search'");
    viewSearch_Sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because Search takes no arguments.
        target.Search();
      }
    });
    view = Utils.findRequiredView(source, R.id.Search_Back, "method 'OnBack'");
    viewSearch_Back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnBack also takes no arguments, so the view that was clicked is not passed on.
        target.OnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point SearchActivity's bound fields are null, so any code that touches them after
    // unbind gets a NullPointerException.
    target.Seacrch_Li = null;
    target.Search_Edit = null;
    target.iv_delete_history = null;
    target.Seacrch_history = null;
    target.Search_TaoBaoImage = null;
    target.Search_JinDongImage = null;
    target.Seacrch_view = null;
    target.Seacrch_Linear = null;

    // Listeners are removed before the references are dropped, so the views no longer keep the
    // activity reachable.
    viewIv_delete_history.setOnClickListener(null);
    viewIv_delete_history = null;
    viewSearch_TaoBao.setOnClickListener(null);
    viewSearch_TaoBao = null;
    viewSearch_JinDong.setOnClickListener(null);
    viewSearch_JinDong = null;
    viewSearch_Sure.setOnClickListener(null);
    viewSearch_Sure = null;
    viewSearch_Back.setOnClickListener(null);
    viewSearch_Back = null;
  }
}
