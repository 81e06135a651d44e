/*
 * Binds the activity_classroom_album layout, rooted in a ConstraintLayout, to final fields for
 * twenty-four child views so callers can reach them without lookups. One of them, empty_view, is
 * not stored as a View: bind finds it and wraps it in an EmptyViewBinding, and callers go through
 * emptyView for its contents. The inflate methods inflate the layout and call bind, which checks
 * each ID in field order, builds the binding only when all have been found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldeno.app.R;
import com.seldeno.app.widget.SeeMoreTextView;

public final class ActivityClassroomAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView btnCancelSelect;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivAlbumThumb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ProgressBar progressUpload;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView ryAlbum;

  @NonNull
  public final ShadowLayout slDown;

  @NonNull
  public final ShadowLayout slFace;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final SeeMoreTextView tvHeaderDesc;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvUploadProgress;

  @NonNull
  public final TextView tvUploadWord;

  private ActivityClassroomAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RelativeLayout backRl,
      @NonNull TextView btnCancelSelect, @NonNull TextView btnSave,
      @NonNull EmptyViewBinding emptyView, @NonNull ImageView ivAlbumThumb,
      @NonNull ImageView ivBack, @NonNull ImageView ivUpload, @NonNull LinearLayout llList,
      @NonNull ProgressBar progressUpload, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView ryAlbum, @NonNull ShadowLayout slDown,
      @NonNull ShadowLayout slFace, @NonNull Toolbar toolbar, @NonNull TextView tvAlbumCount,
      @NonNull TextView tvAlbumTitle, @NonNull SeeMoreTextView tvHeaderDesc,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvSelectCount,
      @NonNull TextView tvSelectTip, @NonNull TextView tvUploadProgress,
      @NonNull TextView tvUploadWord) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backRl = backRl;
    this.btnCancelSelect = btnCancelSelect;
    this.btnSave = btnSave;
    this.emptyView = emptyView;
    this.ivAlbumThumb = ivAlbumThumb;
    this.ivBack = ivBack;
    this.ivUpload = ivUpload;
    this.llList = llList;
    this.progressUpload = progressUpload;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.ryAlbum = ryAlbum;
    this.slDown = slDown;
    this.slFace = slFace;
    this.toolbar = toolbar;
    this.tvAlbumCount = tvAlbumCount;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSelectCount = tvSelectCount;
    this.tvSelectTip = tvSelectTip;
    this.tvUploadProgress = tvUploadProgress;
    this.tvUploadWord = tvUploadWord;
  }

  /**
   * Returns the same ConstraintLayout on every call; no view is inflated or looked up here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassroomAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the root then gets no layout parameters from a
    // parent, since LayoutInflater applies them only when a parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassroomAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent,
    // when given, only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.activity_classroom_album, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassroomAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before every lookup keeps the last attempted ID available to the code after
      // the block, which turns it into the exception message.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.btn_cancel_select;
      // Declared as TextView, so the layout's btn_cancel_select view must be a TextView or a
      // subclass of it; a Button qualifies.
      TextView btnCancelSelect = rootView.findViewById(id);
      if (btnCancelSelect == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View since it is only handed on to EmptyViewBinding.bind, not stored
      // directly.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The null check above runs first, so EmptyViewBinding.bind is only called with a found
      // view; anything it throws propagates out of this method unchanged.
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.iv_album_thumb;
      ImageView ivAlbumThumb = rootView.findViewById(id);
      if (ivAlbumThumb == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.progress_upload;
      ProgressBar progressUpload = rootView.findViewById(id);
      if (progressUpload == null) {
        break missingId;
      }

      // The R.id names used here must match the layout's IDs exactly, this camel-case one
      // included, or the lookup returns null and bind throws.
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

      id = R.id.ry_album;
      // Nothing here sets an adapter or layout manager on this RecyclerView, so callers must
      // supply both before any items appear.
      RecyclerView ryAlbum = rootView.findViewById(id);
      if (ryAlbum == null) {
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

      // A view under this ID that is not a Toolbar fails with ClassCastException at this
      // assignment rather than with the missing-view exception.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album_count;
      TextView tvAlbumCount = rootView.findViewById(id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = rootView.findViewById(id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_desc;
      SeeMoreTextView tvHeaderDesc = rootView.findViewById(id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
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

      id = R.id.tv_upload_word;
      TextView tvUploadWord = rootView.findViewById(id);
      if (tvUploadWord == null) {
        break missingId;
      }

      // Reached only if all twenty-four lookups succeeded; the wrapped binding_emptyView, not the
      // raw View, is passed for emptyView.
      return new ActivityClassroomAlbumBinding((ConstraintLayout) rootView, appbarLayout, backRl,
          btnCancelSelect, btnSave, binding_emptyView, ivAlbumThumb, ivBack, ivUpload, llList,
          progressUpload, refreshLayout, rlBottom, ryAlbum, slDown, slFace, toolbar, tvAlbumCount,
          tvAlbumTitle, tvHeaderDesc, tvHeaderTitle, tvSelectCount, tvSelectTip, tvUploadProgress,
          tvUploadWord);
    }
    // getResourceName turns the failing ID into its "package:type/entry" form, for example
    // "com.seldeno.app:id/tv_upload_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
