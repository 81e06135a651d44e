/*
 * Fills HomeMenuActivity's five view fields from required views under a source view, which by
 * default is the decor view, and routes clicks on menu_rl to onCLick. The clicked view is kept in
 * a field so that unbind can remove its listener. unbind also sets the fields and the stored
 * target to null, and throws IllegalStateException if it is called a second time.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.seldeno.app.R;

public class HomeMenuActivity_ViewBinding implements Unbinder {
  private HomeMenuActivity target;

  /**
   * Holds the menu_rl view so that unbind can detach its click listener.
   */
  private View view2131362830;

  public HomeMenuActivity_ViewBinding(HomeMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMenuActivity_ViewBinding(final HomeMenuActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.menu_iv = Utils.findRequiredViewAsType(source, R.id.menu_iv, "field 'menu_iv'", ImageView.class);
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", LinearLayout.class);
    // findRequiredView throws if menu_rl is absent, and the error names the method that needed it.
    view = Utils.findRequiredView(source, R.id.menu_rl, "method 'onCLick'");
    view2131362830 = view;
    // The debouncing listener skips clicks that arrive before the re-enable it posts to the view
    // has run, so a quick double tap calls onCLick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerview = null;
    target.title_tv = null;
    target.menu_iv = null;
    target.progress_view = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the unbound activity.
    view2131362830.setOnClickListener(null);
    view2131362830 = null;
  }
}
