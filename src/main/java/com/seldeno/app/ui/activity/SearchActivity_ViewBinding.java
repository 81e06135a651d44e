/*
 * Connects SearchActivity's view fields to its layout and sends clicks on the cancel button to its
 * onClick. unbind undoes both.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View btnCancelView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Views are looked up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.serach_editText, "field 'mSearchEditText'", EditText.class);
    // If the layout lacks this id, an exception is thrown here instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchFrameLayout = Utils.findRequiredViewAsType(source, R.id.search_frameLayout, "field 'searchFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.btnCancel = null;
    target.searchFrameLayout = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
