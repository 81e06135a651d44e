/*
 * Binds the item_video_comment_list layout by inflating it, or taking an already inflated root,
 * and looking up six child views by id. The views are kept in final fields next to the
 * LinearLayout root. Both inflate overloads end in bind, so every instance goes through the same
 * lookup, and a binding with a missing view is never returned.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemVideoCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RoundedImageView rvUserThumb;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvUserCommentDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Private, so the static inflate and bind methods are the only way to get an instance, and each
   * field is filled only after its view was found.
   */
  private ItemVideoCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZan,
      @NonNull RoundedImageView rvUserThumb, @NonNull TextView tvCommentContent,
      @NonNull TextView tvUserCommentDate, @NonNull TextView tvUserName,
      @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.ivZan = ivZan;
    this.rvUserThumb = rvUserThumb;
    this.tvCommentContent = tvCommentContent;
    this.tvUserCommentDate = tvUserCommentDate;
    this.tvUserName = tvUserName;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done separately below, so the returned view is still the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_video_comment_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentListBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.rv_user_thumb;
      RoundedImageView rvUserThumb = rootView.findViewById(id);
      if (rvUserThumb == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_date;
      TextView tvUserCommentDate = rootView.findViewById(id);
      if (tvUserCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; another root type makes it throw a
      // ClassCastException.
      return new ItemVideoCommentListBinding((LinearLayout) rootView, ivZan, rvUserThumb,
          tvCommentContent, tvUserCommentDate, tvUserName, tvZanCount);
    }
    // The id still holds the lookup that failed: if iv_zan and rv_user_thumb are found but
    // tv_comment_content is not, the message names tv_comment_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
