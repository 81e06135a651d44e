/*
 * Binds a row layout rooted in a ConstraintLayout to five typed child views in final public
 * fields. inflate builds the view tree and passes it to bind. bind checks the ids in a fixed
 * order, creates the instance only when all of them resolve, and otherwise throws with the name of
 * the first missing id.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemOrderRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers get layout-specific methods without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconRecharge;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvRechargeCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  private ItemOrderRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconRecharge, @NonNull TextView tvOrderDate,
      @NonNull TextView tvRechargeCount, @NonNull TextView tvTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIconRecharge = ivIconRecharge;
    this.tvOrderDate = tvOrderDate;
    this.tvRechargeCount = tvRechargeCount;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new row is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while attach stays false, and the view is added only if
    // attachToParent is true. A null parent in that case throws from addView.
    View root = inflater.inflate(R.layout.item_order_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRechargeBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon_recharge;
      ImageView ivIconRecharge = rootView.findViewById(id);
      if (ivIconRecharge == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_recharge_count;
      TextView tvRechargeCount = rootView.findViewById(id);
      if (tvRechargeCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The cast throws ClassCastException if the root
      // handed to bind is not a ConstraintLayout.
      return new ItemOrderRechargeBinding((ConstraintLayout) rootView, ivIconRecharge, tvOrderDate,
          tvRechargeCount, tvTip, viewLine);
    }
    // id keeps the value set just before the failing check. If tv_tip is absent, for example, the
    // first three lookups succeed and the message names R.id.tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
