/*
 * Gives typed access to the item_home_newst2 layout, exposing its LinearLayout root and twelve
 * view fields, one of which, itemLl, is the root itself. inflate builds the tree and passes its
 * root to bind. bind finds eleven children by ID, uses the root as itemLl, and only then calls the
 * private constructor. If any lookup fails, bind stops at the first missing ID in field order and
 * throws, so a binding never holds a null view.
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

public final class ItemHomeNewst2Binding implements ViewBinding {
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
   * Same object as rootView, not a separate child.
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
   * Called only from bind, after all eleven lookups have passed.
   */
  private ItemHomeNewst2Binding(@NonNull LinearLayout rootView, @NonNull TextView chapterCountTv,
      @NonNull TextView clickCountTv, @NonNull RoundedImageView coverIv,
      @NonNull RelativeLayout coverRl, @NonNull TextView introduceTv, @NonNull LinearLayout itemLl,
      @NonNull TextView originalPriceTv, @NonNull TextView priceTv, @NonNull ImageView seeIv,
      @NonNull TextView titleTv, @NonNull ImageView typeIv, @NonNull TextView typeTv) {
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
  public static ItemHomeNewst2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewst2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_newst2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewst2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so on a break id is the missing view's ID. If cover_rl
    // alone is absent, chapterCount_tv, clickCount_tv and cover_iv pass and cover_rl is reported.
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

      // Taken from the root with no lookup, so id keeps R.id.introduce_tv. The cast throws
      // ClassCastException for a non-LinearLayout root before original_price_tv is checked.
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

      // rootView fills both the rootView and itemLl slots.
      return new ItemHomeNewst2Binding((LinearLayout) rootView, chapterCountTv, clickCountTv,
          coverIv, coverRl, introduceTv, itemLl, originalPriceTv, priceTv, seeIv, titleTv, typeIv,
          typeTv);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the ID
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
