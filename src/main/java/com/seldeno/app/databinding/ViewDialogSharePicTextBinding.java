/*
 * Holds typed references to the eleven named children of view_dialog_share_pic_text under its
 * LinearLayout root: a cancel button, two ConstraintLayout containers, three images, two
 * LinearLayout rows and three text views. Instances come only from bind, called either directly on
 * an existing view or after one of the inflate overloads. bind checks the children in a fixed
 * order and either returns an instance with every field set or throws for the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.seldeno.app.R;

public final class ViewDialogSharePicTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final TextView tvLetterContent;

  @NonNull
  public final TextView tvLetterTitle;

  @NonNull
  public final TextView tvTip;

  private ViewDialogSharePicTextBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivLine, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llFriend, @NonNull LinearLayout llMoments,
      @NonNull TextView tvLetterContent, @NonNull TextView tvLetterTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.clShare = clShare;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.llFriend = llFriend;
    this.llMoments = llMoments;
    this.tvLetterContent = tvLetterContent;
    this.tvLetterTitle = tvLetterTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSharePicTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container, so its own
    // layout_width and layout_height attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSharePicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root; attaching is
    // done by hand below so the binding still points at that root rather than at parent.
    View root = inflater.inflate(R.layout.view_dialog_share_pic_text, parent, false);
    if (attachToParent) {
      // parent is declared nullable but is dereferenced here, so callers must pass a real parent
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSharePicTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id always
    // holds the ID of the lookup in progress, so it names the failing view.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so a child such as this container
      // may sit at any depth inside the layout.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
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

      id = R.id.tv_letter_content;
      TextView tvLetterContent = rootView.findViewById(id);
      if (tvLetterContent == null) {
        break missingId;
      }

      id = R.id.tv_letter_title;
      TextView tvLetterTitle = rootView.findViewById(id);
      if (tvLetterTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here even though every child was found.
      return new ViewDialogSharePicTextBinding((LinearLayout) rootView, btnCancel, clContent,
          clShare, ivLine, ivLogo, ivQrCode, llFriend, llMoments, tvLetterContent, tvLetterTitle,
          tvTip);
    }
    // Reached only after a break, and reports just the first absent ID: if both iv_logo and tv_tip
    // are missing, the message names iv_logo because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
