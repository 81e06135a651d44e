/*
 * Gives typed access to the eight child views of the dialog_share_bottom layout, whose root is a
 * ConstraintLayout. Both inflate methods inflate that layout and hand the root to bind. bind looks
 * up each child by id and creates the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find. Its views are a subset of those in
 * the other share bindings here, with no banner or link views.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

/**
 * Every public field is final and non-null once the object exists, so callers can attach listeners
 * without null checks.
 */
public final class DialogShareBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cancleShareRl;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivMoments;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final RelativeLayout rlMoments;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final ImageView weixIv;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private DialogShareBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cancleShareRl, @NonNull ImageView ivLocal, @NonNull ImageView ivMoments,
      @NonNull RelativeLayout rlLocal, @NonNull RelativeLayout rlMoments,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlWechat, @NonNull ImageView weixIv) {
    this.rootView = rootView;
    this.cancleShareRl = cancleShareRl;
    this.ivLocal = ivLocal;
    this.ivMoments = ivMoments;
    this.rlLocal = rlLocal;
    this.rlMoments = rlMoments;
    this.rlShare = rlShare;
    this.rlWechat = rlWechat;
    this.weixIv = weixIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Passing false makes the inflater return
    // the root itself, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and stop at the first null. If several ids are missing, only
   * the first one, counting from cancle_share_rl, is reported.
   */
  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancle_share_rl;
      RelativeLayout cancleShareRl = rootView.findViewById(id);
      if (cancleShareRl == null) {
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

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.weix_iv;
      ImageView weixIv = rootView.findViewById(id);
      if (weixIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here even when all eight children were found.
      return new DialogShareBottomBinding((ConstraintLayout) rootView, cancleShareRl, ivLocal,
          ivMoments, rlLocal, rlMoments, rlShare, rlWechat, weixIv);
    }
    // id still holds the value assigned just before the failed lookup. For example, a missing
    // weix_iv follows seven successful lookups and is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
