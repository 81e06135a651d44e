/*
 * Holds typed references to the views of the item_home_newst layout, so callers reach its cover,
 * title, type, price and count widgets without looking them up by id. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each required child by id in a fixed
 * order, then builds the binding or fails with the name of the first missing id. The root
 * LinearLayout is also stored as itemLl, so getRoot and that field return the same object.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

/**
 * Instances come only from bind, since the constructor is private; each field is set once there
 * and never changes.
 */
public final class ItemHomeNewstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterCountTv;

  @NonNull
  public final TextView clickCountTv;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final RelativeLayout coverRl;

  @NonNull
  public final TextView introduceTv;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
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

  private ItemHomeNewstBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterCountTv,
      @NonNull TextView clickCountTv, @NonNull RoundedImageView coverIv,
      @NonNull RelativeLayout coverRl, @NonNull TextView introduceTv,
      @NonNull LinearLayout itemLl, @NonNull TextView originalPriceTv, @NonNull TextView priceTv,
      @NonNull ImageView seeIv, @NonNull TextView titleTv, @NonNull ImageView typeIv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.chapterCountTv = chapterCountTv;
    this.clickCountTv = clickCountTv;
    this.coverIv = coverIv;
    this.coverRl = coverRl;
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
  public static ItemHomeNewstBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params for the root, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is never allowed to attach, so parent still supplies the root's
    // layout params while attaching is done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_newst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so on a break id names exactly the view that was
    // not found. findViewById also checks the root and all descendants. A view found under a
    // matching id but of another class fails with ClassCastException at the assignment, before the
    // null check.
    missingId: {
      id = R.id.chapterCount_tv;
      TextView chapterCountTv = rootView.findViewById(id);
      if (chapterCountTv == null) {
        break missingId;
      }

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

      id = R.id.cover_rl;
      RelativeLayout coverRl = rootView.findViewById(id);
      if (coverRl == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      // Cast without a lookup: a root that is not a LinearLayout throws ClassCastException here,
      // before the remaining ids are checked.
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

      // Reached only when every lookup succeeded. The checking order above decides which id is
      // reported when several are missing; for example, cover_iv is reported before price_tv.
      return new ItemHomeNewstBinding((LinearLayout) rootView, chapterCountTv, clickCountTv,
          coverIv, coverRl, introduceTv, itemLl, originalPriceTv, priceTv, seeIv, titleTv, typeIv,
          typeTv);
    }
    // Example: if only see_iv is absent, id is R.id.see_iv here, and getResourceName yields a name
    // in package:type/entry form ending in id/see_iv, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
