/*
 * Binds the view_dialog_share_long layout: a LinearLayout root with a MaterialButton, a
 * RoundedImageView, an ImageView, three LinearLayouts and four TextViews, each found by ID. Either
 * inflate overload builds the tree and passes it to bind. bind looks up the ten views in a fixed
 * order and throws at the first one absent. Otherwise it passes them with the root to the private
 * constructor, so every public field of an instance is non-null.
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

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

/**
 * A view binding for {@code R.layout.view_dialog_share_long}
 */
public final class ViewDialogShareLongBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * The view under iv_bitmap must be a RoundedImageView here, while the live-share binding reads
   * the same ID as a plain ImageView. A layout whose view there is not a RoundedImageView makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivBitmap;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private; only bind creates instances, after checking each view against null.
   */
  private ViewDialogShareLongBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull RoundedImageView ivBitmap,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llContent, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llMoments, @NonNull TextView tvCreateDate,
      @NonNull TextView tvDetailContent, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivBitmap = ivBitmap;
    this.ivQrCode = ivQrCode;
    this.llContent = llContent;
    this.llFriend = llFriend;
    this.llMoments = llMoments;
    this.tvCreateDate = tvCreateDate;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailTitle = tvDetailTitle;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, matching the cast bind applies to the root.
    return rootView;
  }

  @NonNull
  public static ViewDialogShareLongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogShareLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below does the attaching, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.view_dialog_share_long, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogShareLongBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The order here decides which ID is reported when several are absent. With both
    // tv_create_date and tv_teacher_name missing, the message names tv_create_date, because the
    // break skips every later lookup.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_bitmap;
      RoundedImageView ivBitmap = rootView.findViewById(id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_moments;
      LinearLayout llMoments = rootView.findViewById(id);
      if (llMoments == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_content;
      TextView tvDetailContent = rootView.findViewById(id);
      if (tvDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewDialogShareLongBinding((LinearLayout) rootView, btnCancel, ivBitmap, ivQrCode,
          llContent, llFriend, llMoments, tvCreateDate, tvDetailContent, tvDetailTitle,
          tvTeacherName);
    }
    // Only the first missing ID in lookup order is named, e.g. "com.seldeno.app:id/iv_qr_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
