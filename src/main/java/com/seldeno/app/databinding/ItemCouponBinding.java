/*
 * Binds the item_coupon layout to eleven public view fields, one of which, itemLl, is the
 * LinearLayout root itself rather than a child. bind resolves the other ten by ID one after
 * another and throws a NullPointerException naming the first absent one. The inflate overloads
 * only create the view and delegate to bind. Because itemLl and getRoot return the same object, a
 * change made through either affects the whole item.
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
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView balanceSleleteIv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView dwTv;

  @NonNull
  public final RelativeLayout enRl;

  /**
   * Not looked up by ID. bind assigns the root to it, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout shiyongRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView useStepTv;

  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView balanceSleleteIv,
      @NonNull TextView createTimeTv, @NonNull TextView descTv, @NonNull TextView dwTv,
      @NonNull RelativeLayout enRl, @NonNull LinearLayout itemLl, @NonNull LinearLayout priceLl,
      @NonNull TextView priceTv, @NonNull RelativeLayout shiyongRl, @NonNull TextView titleTv,
      @NonNull TextView useStepTv) {
    this.rootView = rootView;
    this.balanceSleleteIv = balanceSleleteIv;
    this.createTimeTv = createTimeTv;
    this.descTv = descTv;
    this.dwTv = dwTv;
    this.enRl = enRl;
    this.itemLl = itemLl;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.shiyongRl = shiyongRl;
    this.titleTv = titleTv;
    this.useStepTv = useStepTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.balance_slelete_iv;
      ImageView balanceSleleteIv = rootView.findViewById(id);
      if (balanceSleleteIv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.dw_tv;
      TextView dwTv = rootView.findViewById(id);
      if (dwTv == null) {
        break missingId;
      }

      id = R.id.en_rl;
      RelativeLayout enRl = rootView.findViewById(id);
      if (enRl == null) {
        break missingId;
      }

      // The root is used directly instead of being searched by ID, so nothing can fail to be found
      // here and id keeps the en_rl ID. The cast throws ClassCastException before any later lookup
      // runs if the root is not a LinearLayout.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.price_ll;
      LinearLayout priceLl = rootView.findViewById(id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.shiyong_rl;
      RelativeLayout shiyongRl = rootView.findViewById(id);
      if (shiyongRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The ID is spelled useStep_tv. findViewById matches only that exact resource, so renaming
      // it in the layout alone would make this lookup return null and binding fail.
      id = R.id.useStep_tv;
      TextView useStepTv = rootView.findViewById(id);
      if (useStepTv == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as itemLl, both cast to LinearLayout.
      return new ItemCouponBinding((LinearLayout) rootView, balanceSleleteIv, createTimeTv, descTv,
          dwTv, enRl, itemLl, priceLl, priceTv, shiyongRl, titleTv, useStepTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
