/*
 * Binds the face-result screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_face_result and passes its root to bind. bind looks up nineteen child views by
 * ID and throws as soon as one is absent; otherwise it hands them to the private constructor,
 * which stores them in final fields. Once an instance exists, every field is non-null and lies
 * inside the tree returned by getRoot, so callers use the fields without further lookups.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;

public final class ActivityFaceResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView btnCancelSelect;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivFindThumb;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ProgressBar progressUpload;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView ryResult;

  @NonNull
  public final ShadowLayout slDown;

  @NonNull
  public final ShadowLayout slFace;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvUploadProgress;

  /**
   * Private, so instances come only from bind, and only after every view has passed its null
   * check.
   */
  private ActivityFaceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull TextView btnCancelSelect,
      @NonNull TextView btnSave, @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivFindThumb, @NonNull ImageView ivUpload,
      @NonNull ProgressBar progressUpload, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView ryResult, @NonNull ShadowLayout slDown,
      @NonNull ShadowLayout slFace, @NonNull Toolbar toolbar, @NonNull TextView tvAlbumTitle,
      @NonNull TextView tvResultCount, @NonNull TextView tvSelectCount,
      @NonNull TextView tvSelectTip, @NonNull TextView tvUploadProgress) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.btnCancelSelect = btnCancelSelect;
    this.btnSave = btnSave;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.ivFindThumb = ivFindThumb;
    this.ivUpload = ivUpload;
    this.progressUpload = progressUpload;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.ryResult = ryResult;
    this.slDown = slDown;
    this.slFace = slFace;
    this.toolbar = toolbar;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvResultCount = tvResultCount;
    this.tvSelectCount = tvSelectCount;
    this.tvSelectTip = tvSelectTip;
    this.tvUploadProgress = tvUploadProgress;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns none of the root's layout_ attributes into layout params,
   * and the root stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent's type. The false
    // flag keeps the root detached here, so attachToParent alone decides attachment.
    View root = inflater.inflate(R.layout.activity_face_result, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // addView with no index appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Each result is assigned to the field's
   * declared type, so a view of another class under a matching ID throws ClassCastException.
   */
  @NonNull
  public static ActivityFaceResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit. Any null lookup breaks past the return and falls
    // through to the code after the block, with id still holding the failed ID.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the missing view. Only the
      // first missing view in this order is reported: if both tv_select_tip and tv_upload_progress
      // were absent, the message names tv_select_tip.
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.btn_cancel_select;
      TextView btnCancelSelect = rootView.findViewById(id);
      if (btnCancelSelect == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_find_thumb;
      RoundedImageView ivFindThumb = rootView.findViewById(id);
      if (ivFindThumb == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.progress_upload;
      ProgressBar progressUpload = rootView.findViewById(id);
      if (progressUpload == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.ry_result;
      RecyclerView ryResult = rootView.findViewById(id);
      if (ryResult == null) {
        break missingId;
      }

      id = R.id.sl_down;
      ShadowLayout slDown = rootView.findViewById(id);
      if (slDown == null) {
        break missingId;
      }

      id = R.id.sl_face;
      ShadowLayout slFace = rootView.findViewById(id);
      if (slFace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = rootView.findViewById(id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_count;
      TextView tvResultCount = rootView.findViewById(id);
      if (tvResultCount == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = rootView.findViewById(id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_progress;
      TextView tvUploadProgress = rootView.findViewById(id);
      if (tvUploadProgress == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new ActivityFaceResultBinding((ConstraintLayout) rootView, backRl, btnCancelSelect,
          btnSave, coordinator, ivBack, ivFindThumb, ivUpload, progressUpload, refreshLayout,
          rlBottom, ryResult, slDown, slFace, toolbar, tvAlbumTitle, tvResultCount, tvSelectCount,
          tvSelectTip, tvUploadProgress);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry. For
    // example, the name ends in id/back_rl when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
