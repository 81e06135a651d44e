/*
 * Binds R.layout.item_question_list, whose seven required child views (a like icon, a user avatar,
 * a shadow layout and four text views) become public fields. Both inflate overloads end in bind,
 * which looks the views up in field order under the root and stops at the first absent one,
 * throwing a NullPointerException that carries its resource name. The RelativeLayout root is kept
 * privately and returned by getRoot.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemQuestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionDate;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind after all seven lookups succeed, so none of the fields holds null.
   */
  private ItemQuestionListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLike,
      @NonNull RoundedImageView ivUserAvatar, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvLikeNum, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvQuestionDate, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivUserAvatar = ivUserAvatar;
    this.shadowLayout = shadowLayout;
    this.tvLikeNum = tvLikeNum;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionDate = tvQuestionDate;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent is used only for
    // layout params; addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookup order decides which error wins when several views are missing: with both shadowLayout
    // and tv_user_name absent, the break happens at shadowLayout and only that name is reported.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundedImageView ivUserAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = (TextView) rootView.findViewById(id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_date;
      TextView tvQuestionDate = (TextView) rootView.findViewById(id);
      if (tvQuestionDate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemQuestionListBinding((RelativeLayout) rootView, ivLike, ivUserAvatar,
          shadowLayout, tvLikeNum, tvQuestionContent, tvQuestionDate, tvUserName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
