/*
 * Binds the dialog_share_bottom_compent layout, a ConstraintLayout with nineteen required child
 * views, to public final fields. It has the same views as the bitmap share binding in this
 * package, minus the banner and banner indicator. Callers inflate through either inflate method or
 * pass a root to bind. Both paths end in bind, which resolves every id in order and throws a
 * NullPointerException naming the first one missing, so a created binding never holds a null
 * field.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

/**
 * Each field references one view inside the inflated tree. The binding holds references only and
 * does not detach, clear or configure any view.
 */
public final class DialogShareBottomCompentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cancleShareRl;

  /**
   * A nested ConstraintLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivMoments;

  /**
   * An ImageView subclass from the makeramen library, so ImageView methods apply to it.
   */
  @NonNull
  public final RoundedImageView ivShareAlbum;

  @NonNull
  public final LinearLayout llLinkMoments;

  @NonNull
  public final LinearLayout llLinkWechat;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final RelativeLayout rlMoments;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Declared as LinearLayout despite the rl prefix, so treat it as a LinearLayout when changing
   * its children or params.
   */
  @NonNull
  public final LinearLayout rlShareLink;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvContent;

  /**
   * A LinearLayout rather than a TextView, so it has no setText.
   */
  @NonNull
  public final LinearLayout tvCopyLink;

  @NonNull
  public final TextView tvLinkCancel;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final ImageView weixIv;

  /**
   * Private, so the only caller is bind, which passes it nineteen checked children plus the cast
   * root.
   */
  private DialogShareBottomCompentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cancleShareRl, @NonNull ConstraintLayout clLink,
      @NonNull ImageView ivLink, @NonNull ImageView ivLocal, @NonNull ImageView ivMoments,
      @NonNull RoundedImageView ivShareAlbum, @NonNull LinearLayout llLinkMoments,
      @NonNull LinearLayout llLinkWechat, @NonNull RelativeLayout rlLink,
      @NonNull RelativeLayout rlLocal, @NonNull RelativeLayout rlMoments,
      @NonNull RelativeLayout rlShare, @NonNull LinearLayout rlShareLink,
      @NonNull RelativeLayout rlWechat, @NonNull TextView tvContent,
      @NonNull LinearLayout tvCopyLink, @NonNull TextView tvLinkCancel,
      @NonNull TextView tvLinkTitle, @NonNull ImageView weixIv) {
    this.rootView = rootView;
    this.cancleShareRl = cancleShareRl;
    this.clLink = clLink;
    this.ivLink = ivLink;
    this.ivLocal = ivLocal;
    this.ivMoments = ivMoments;
    this.ivShareAlbum = ivShareAlbum;
    this.llLinkMoments = llLinkMoments;
    this.llLinkWechat = llLinkWechat;
    this.rlLink = rlLink;
    this.rlLocal = rlLocal;
    this.rlMoments = rlMoments;
    this.rlShare = rlShare;
    this.rlShareLink = rlShareLink;
    this.rlWechat = rlWechat;
    this.tvContent = tvContent;
    this.tvCopyLink = tvCopyLink;
    this.tvLinkCancel = tvLinkCancel;
    this.tvLinkTitle = tvLinkTitle;
    this.weixIv = weixIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomCompentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomCompentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root itself; with true it would return
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_share_bottom_compent, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nineteen ids, and checks them one after another,
   * stopping at the first absent one.
   */
  @NonNull
  public static DialogShareBottomCompentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancle_share_rl is checked first, so a root that lacks it fails on this id before any
      // other is tried.
      id = R.id.cancle_share_rl;
      RelativeLayout cancleShareRl = rootView.findViewById(id);
      if (cancleShareRl == null) {
        break missingId;
      }

      id = R.id.cl_link;
      ConstraintLayout clLink = rootView.findViewById(id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_moments;
      ImageView ivMoments = rootView.findViewById(id);
      if (ivMoments == null) {
        break missingId;
      }

      id = R.id.iv_share_album;
      RoundedImageView ivShareAlbum = rootView.findViewById(id);
      if (ivShareAlbum == null) {
        break missingId;
      }

      id = R.id.ll_link_moments;
      LinearLayout llLinkMoments = rootView.findViewById(id);
      if (llLinkMoments == null) {
        break missingId;
      }

      id = R.id.ll_link_wechat;
      LinearLayout llLinkWechat = rootView.findViewById(id);
      if (llLinkWechat == null) {
        break missingId;
      }

      id = R.id.rl_link;
      RelativeLayout rlLink = rootView.findViewById(id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.rl_local;
      RelativeLayout rlLocal = rootView.findViewById(id);
      if (rlLocal == null) {
        break missingId;
      }

      id = R.id.rl_moments;
      RelativeLayout rlMoments = rootView.findViewById(id);
      if (rlMoments == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_share_link;
      LinearLayout rlShareLink = rootView.findViewById(id);
      if (rlShareLink == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      LinearLayout tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_link_cancel;
      TextView tvLinkCancel = rootView.findViewById(id);
      if (tvLinkCancel == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.weix_iv;
      ImageView weixIv = rootView.findViewById(id);
      if (weixIv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null. The cast then requires the root
      // itself to be a ConstraintLayout, or a ClassCastException is thrown.
      return new DialogShareBottomCompentBinding((ConstraintLayout) rootView, cancleShareRl, clLink,
          ivLink, ivLocal, ivMoments, ivShareAlbum, llLinkMoments, llLinkWechat, rlLink, rlLocal,
          rlMoments, rlShare, rlShareLink, rlWechat, tvContent, tvCopyLink, tvLinkCancel,
          tvLinkTitle, weixIv);
    }
    // For example, if only weix_iv is missing, all eighteen earlier lookups pass, id holds
    // R.id.weix_iv, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
