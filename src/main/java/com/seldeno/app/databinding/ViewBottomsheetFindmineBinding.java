/*
 * Binds the view_bottomsheet_findmine layout to six typed fields: two ImageViews, two
 * MaterialButtons and two TextViews. Both inflate overloads end in bind. bind resolves btn_close,
 * btn_commit, btn_upload_again, iv_user_thumb, tv_tip_content and tv_tip_title in that order and
 * builds the instance only if none is missing. The root must be a RelativeLayout and is returned
 * by getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.seldeno.app.R;

public final class ViewBottomsheetFindmineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView. A view carrying btn_close that is not an ImageView fails in bind with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnCommit;

  @NonNull
  public final MaterialButton btnUploadAgain;

  @NonNull
  public final ImageView ivUserThumb;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Called only from bind, after each of the six lookups returned a view.
   */
  private ViewBottomsheetFindmineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull MaterialButton btnCommit,
      @NonNull MaterialButton btnUploadAgain, @NonNull ImageView ivUserThumb,
      @NonNull TextView tvTipContent, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.btnUploadAgain = btnUploadAgain;
    this.ivUserThumb = ivUserThumb;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetFindmineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetFindmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind needs;
    // attaching is done below.
    View root = inflater.inflate(R.layout.view_bottomsheet_findmine, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetFindmineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      MaterialButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_upload_again;
      MaterialButton btnUploadAgain = rootView.findViewById(id);
      if (btnUploadAgain == null) {
        break missingId;
      }

      id = R.id.iv_user_thumb;
      ImageView ivUserThumb = rootView.findViewById(id);
      if (ivUserThumb == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException here.
      return new ViewBottomsheetFindmineBinding((RelativeLayout) rootView, btnClose, btnCommit,
          btnUploadAgain, ivUserThumb, tvTipContent, tvTipTitle);
    }
    // Worked case: if only tv_tip_title is absent, five lookups succeed, id ends as
    // R.id.tv_tip_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
