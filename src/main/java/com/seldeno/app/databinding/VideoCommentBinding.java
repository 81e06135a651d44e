/*
 * Wraps the video_comment layout so callers reach its six named child views as typed, non-null
 * fields instead of calling findViewById themselves. Both inflate overloads build the view tree
 * and hand it to bind. bind looks each id up in a fixed order and creates the instance only when
 * every view is found, so a binding never holds a null field. The root must be a RelativeLayout,
 * and getRoot returns it so it can be shown or attached to a parent.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

public final class VideoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentTitle;

  @NonNull
  public final RelativeLayout rlReclcler;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is already known to be non-null here.
   */
  private VideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlCommentTitle,
      @NonNull RelativeLayout rlReclcler, @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.commentRecycler = commentRecycler;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rlCommentTitle = rlCommentTitle;
    this.rlReclcler = rlReclcler;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is inflated with no parent, gets no
    // container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below instead. With true,
    // inflate would return the parent rather than the layout root, and bind needs the root.
    // Passing parent still lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.video_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentRecycler;
      // findViewById searches rootView and all of its descendants, so the view may sit at any
      // depth. It returns null when no view carries the id.
      RecyclerView commentRecycler = rootView.findViewById(id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_title;
      RelativeLayout rlCommentTitle = rootView.findViewById(id);
      if (rlCommentTitle == null) {
        break missingId;
      }

      id = R.id.rl_reclcler;
      RelativeLayout rlReclcler = rootView.findViewById(id);
      if (rlReclcler == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even though every lookup passed.
      return new VideoCommentBinding((RelativeLayout) rootView, commentRecycler, refreshLayout,
          rlComment, rlCommentTitle, rlReclcler, tvCommentCount);
    }
    // id still holds the last id tried. For example, if refreshLayout is absent, the block was
    // left right after id was set to R.id.refreshLayout, so that resource's package-qualified name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
