/*
 * Connects a CommentDetailActivity to its layout's views and later releases them. The constructor
 * looks up each required view by id under a source view, by default the window's decor view, and
 * writes it into the activity's matching field. zanCount_ll and comment_rl are found only to
 * receive debounced click listeners that forward to the activity's onCLick. Their views are kept
 * in this object because the activity has no field for them. unbind may run once: it nulls every
 * field it set, removes both listeners, and throws if called again.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as released.
   */
  private CommentDetailActivity target;

  private View zanCountLlView;

  private View commentRlView;

  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // The activity's content view must already be set, since every lookup here is required and
    // fails if the id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.item_rl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'item_rl'", RelativeLayout.class);
    target.user_imag = Utils.findRequiredViewAsType(source, R.id.user_imag, "field 'user_imag'", RoundedImageView.class);
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.comment_tv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'comment_tv'", TextView.class);
    target.zanCount_tv = Utils.findRequiredViewAsType(source, R.id.zanCount_tv, "field 'zanCount_tv'", TextView.class);
    target.replyCount_tv = Utils.findRequiredViewAsType(source, R.id.replyCount_tv, "field 'replyCount_tv'", TextView.class);
    target.zanCount_iv = Utils.findRequiredViewAsType(source, R.id.zanCount_iv, "field 'zanCount_iv'", ImageView.class);
    target.comment_number_tv = Utils.findRequiredViewAsType(source, R.id.comment_number_tv, "field 'comment_number_tv'", TextView.class);
    // The layout id recyclerview maps to the field recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zanCount_ll, "method 'onCLick'");
    zanCountLlView = view;
    // Both listeners share the debouncing gate, so a rapid second tap on either view is dropped
    // before reaching onCLick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_rl, "method 'onCLick'");
    commentRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_rl = null;
    target.user_imag = null;
    target.user_name_tv = null;
    target.time_tv = null;
    target.comment_tv = null;
    target.zanCount_tv = null;
    target.replyCount_tv = null;
    target.zanCount_iv = null;
    target.comment_number_tv = null;
    target.recyclerView = null;

    // Each anonymous listener captures the activity. Clearing them stops the views from holding
    // it.
    zanCountLlView.setOnClickListener(null);
    zanCountLlView = null;
    commentRlView.setOnClickListener(null);
    commentRlView = null;
  }
}
