/*
 * Binds the view_dialog_share_live layout: a LinearLayout root holding a MaterialButton, three
 * ImageViews, five LinearLayouts and four TextViews, each found by ID. Either inflate overload
 * builds the tree and hands it to bind. bind looks the thirteen views up in a fixed order and
 * throws at the first one absent. Otherwise it passes them with the root to the private
 * constructor. The fields are final and set once, so the binding keeps the views found at bind
 * time; views later added or replaced under the same IDs are not picked up.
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
import com.seldeno.app.R;

/**
 * A view binding for {@code R.layout.view_dialog_share_live}
 */
public final class ViewDialogShareLiveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  private final LinearLayout rootView;

  /**
   * The view under btn_cancel must be a MaterialButton or subclass; any other class makes bind
   * fail with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageView ivBitmap;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llTeacherContent;

  @NonNull
  public final LinearLayout llTeacherName;

  @NonNull
  public final TextView tvContentLive;

  @NonNull
  public final TextView tvContentPeople;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Private; bind is its only caller and passes only views it has already checked against null.
   */
  private ViewDialogShareLiveBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ImageView ivBitmap, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivShareLogo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFriend, @NonNull LinearLayout llMoments,
      @NonNull LinearLayout llTeacherContent, @NonNull LinearLayout llTeacherName,
      @NonNull TextView tvContentLive, @NonNull TextView tvContentPeople,
      @NonNull TextView tvLiveTime, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivBitmap = ivBitmap;
    this.ivQrCode = ivQrCode;
    this.ivShareLogo = ivShareLogo;
    this.llContent = llContent;
    this.llFriend = llFriend;
    this.llMoments = llMoments;
    this.llTeacherContent = llTeacherContent;
    this.llTeacherName = llTeacherName;
    this.tvContentLive = tvContentLive;
    this.tvContentPeople = tvContentPeople;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, not a parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ViewDialogShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view passed to bind is always the layout root, even when
    // a parent is given.
    View root = inflater.inflate(R.layout.view_dialog_share_live, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogShareLiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each step sets id before calling findViewById, so at a break id holds exactly the ID that
    // failed. For example, if ll_friend is missing, btn_cancel through ll_content are found, id
    // becomes R.id.ll_friend, and the break skips the remaining lookups.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_bitmap;
      ImageView ivBitmap = rootView.findViewById(id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      ImageView ivShareLogo = rootView.findViewById(id);
      if (ivShareLogo == null) {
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

      id = R.id.ll_teacher_content;
      LinearLayout llTeacherContent = rootView.findViewById(id);
      if (llTeacherContent == null) {
        break missingId;
      }

      id = R.id.ll_teacher_name;
      LinearLayout llTeacherName = rootView.findViewById(id);
      if (llTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_content_live;
      TextView tvContentLive = rootView.findViewById(id);
      if (tvContentLive == null) {
        break missingId;
      }

      id = R.id.tv_content_people;
      TextView tvContentPeople = rootView.findViewById(id);
      if (tvContentPeople == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all thirteen
      // lookups succeed.
      return new ViewDialogShareLiveBinding((LinearLayout) rootView, btnCancel, ivBitmap, ivQrCode,
          ivShareLogo, llContent, llFriend, llMoments, llTeacherContent, llTeacherName,
          tvContentLive, tvContentPeople, tvLiveTime, tvLiveTitle);
    }
    // id still holds the ID that was not found. getResourceName returns "package:type/entry", e.g.
    // "com.seldeno.app:id/btn_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
