/*
 * Binds the view_pop_banned_single layout, whose root must be a LinearLayout, to a holder with one
 * final field per required child view. The inflate overloads create the view tree and hand it to
 * bind. bind resolves each child by ID in a fixed order and builds the holder only when every
 * lookup succeeds. popItem and the private rootView are the same root object, so a change made
 * through either one is seen through the other.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ViewPopBannedSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBannedStatus;

  @NonNull
  public final ImageView ivWithdrawMsg;

  @NonNull
  public final LinearLayout llBanned;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final LinearLayout popItem;

  @NonNull
  public final TextView tvBannedStatus;

  @NonNull
  public final View viewSpace;

  private ViewPopBannedSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBannedStatus, @NonNull ImageView ivWithdrawMsg,
      @NonNull LinearLayout llBanned, @NonNull LinearLayout llWithdraw,
      @NonNull LinearLayout popItem, @NonNull TextView tvBannedStatus, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivBannedStatus = ivBannedStatus;
    this.ivWithdrawMsg = ivWithdrawMsg;
    this.llBanned = llBanned;
    this.llWithdraw = llWithdraw;
    this.popItem = popItem;
    this.tvBannedStatus = tvBannedStatus;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopBannedSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopBannedSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params to the inflated root. Passing false here and
    // calling addView below keeps attaching under the caller's flag, and attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_pop_banned_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopBannedSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. The single throw after the block therefore names the first missing view in lookup
    // order: if ll_banned is absent, the message names ll_banned even when later IDs are also
    // missing.
    missingId: {
      id = R.id.iv_banned_status;
      ImageView ivBannedStatus = (ImageView) rootView.findViewById(id);
      if (ivBannedStatus == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_msg;
      ImageView ivWithdrawMsg = (ImageView) rootView.findViewById(id);
      if (ivWithdrawMsg == null) {
        break missingId;
      }

      id = R.id.ll_banned;
      LinearLayout llBanned = (LinearLayout) rootView.findViewById(id);
      if (llBanned == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = (LinearLayout) rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      // The root itself is the popItem view. This cast throws ClassCastException for a root that
      // is not a LinearLayout, but only after the four lookups above have passed.
      LinearLayout popItem = (LinearLayout) rootView;

      id = R.id.tv_banned_status;
      TextView tvBannedStatus = (TextView) rootView.findViewById(id);
      if (tvBannedStatus == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ViewPopBannedSingleBinding((LinearLayout) rootView, ivBannedStatus, ivWithdrawMsg,
          llBanned, llWithdraw, popItem, tvBannedStatus, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
