/*
 * Connects PublishShortVidioActivity's views and publish click. The constructor stores four
 * required views, including the grid found by R.id.recycler, in the activity's fields and sends
 * publish_rl clicks to onCLick. unbind clears them and may run only once.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldeno.app.R;

public class PublishShortVidioActivity_ViewBinding implements Unbinder {
  private PublishShortVidioActivity target;

  private View publishRlView;

  public PublishShortVidioActivity_ViewBinding(PublishShortVidioActivity target) {
    // The decor view serves as the root, so setContentView must have run before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  public PublishShortVidioActivity_ViewBinding(final PublishShortVidioActivity target, View source) {
    this.target = target;

    target.publish_edit = Utils.findRequiredViewAsType(source, R.id.publish_edit, "field 'publish_edit'", EditText.class);
    target.publish_text_number_tv = Utils.findRequiredViewAsType(source, R.id.publish_text_number_tv, "field 'publish_text_number_tv'", TextView.class);
    target.feedback_image_count_tv = Utils.findRequiredViewAsType(source, R.id.feedback_image_count_tv, "field 'feedback_image_count_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.publish_rl, "method 'onCLick'");
    publishRlView = view;
    // Debouncing drops a second click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PublishShortVidioActivity target = this.target;
    // Calling unbind twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publish_edit = null;
    target.publish_text_number_tv = null;
    target.feedback_image_count_tv = null;
    target.mRecyclerView = null;

    // Removing the listener lets the activity be collected once the view outlives it.
    publishRlView.setOnClickListener(null);
    publishRlView = null;
  }
}
