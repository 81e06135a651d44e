/*
 * Gives typed access to the item_home_newst_a layout, a LinearLayout root with ten view fields,
 * one of which, itemLl, is the root itself. inflate builds the tree and hands the root to bind.
 * bind finds nine children by ID in field order and creates the binding only when all are present.
 * On the first missing child bind throws, naming its resource, so callers get either a full
 * binding or an exception.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemHomeNewstABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickCountTv;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView introduceTv;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView seeIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private: only bind creates instances, so each field is non-null.
   */
  private ItemHomeNewstABinding(@NonNull LinearLayout rootView, @NonNull TextView clickCountTv,
      @NonNull RoundedImageView coverIv, @NonNull TextView introduceTv,
      @NonNull LinearLayout itemLl, @NonNull TextView originalPriceTv, @NonNull TextView priceTv,
      @NonNull ImageView seeIv, @NonNull TextView titleTv, @NonNull ImageView typeIv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.clickCountTv = clickCountTv;
    this.coverIv = coverIv;
    this.introduceTv = introduceTv;
    this.itemLl = itemLl;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.seeIv = seeIv;
    this.titleTv = titleTv;
    this.typeIv = typeIv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewstABinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewstABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout params on the
    // root. It also lets bind receive the inflated root itself; attaching during inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_home_newst_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewstABinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If both see_iv and type_tv are missing, see_iv is reported, since it is checked first.
    missingId: {
      id = R.id.clickCount_tv;
      TextView clickCountTv = rootView.findViewById(id);
      if (clickCountTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      RoundedImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      // No lookup: the root itself is itemLl, and the cast fails with ClassCastException if it is
      // not a LinearLayout. id still names introduce_tv at this point, but is used only after a
      // later lookup overwrites it and fails.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.original_price_tv;
      TextView originalPriceTv = rootView.findViewById(id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.see_iv;
      ImageView seeIv = rootView.findViewById(id);
      if (seeIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // All nine lookups passed; the root is passed as both rootView and itemLl.
      return new ItemHomeNewstABinding((LinearLayout) rootView, clickCountTv, coverIv, introduceTv,
          itemLl, originalPriceTv, priceTv, seeIv, titleTv, typeIv, typeTv);
    }
    // id is the failed ID, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
