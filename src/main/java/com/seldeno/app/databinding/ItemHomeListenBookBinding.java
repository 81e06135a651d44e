/*
 * Gives typed access to the item_home_listen_book layout, a LinearLayout root with a cover image
 * and five text views. inflate builds the tree and passes the root to bind. bind checks each child
 * by ID, treats the root itself as the itemLl field, and creates the binding only once all
 * required views exist. Any missing child ends bind with an exception that names its resource.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemHomeListenBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final TextView introduceTv;

  /**
   * Refers to the same object as rootView, so getRoot and itemLl are interchangeable.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  private ItemHomeListenBookBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView coverIv, @NonNull TextView introduceTv,
      @NonNull LinearLayout itemLl, @NonNull TextView originalPriceTv, @NonNull TextView priceTv,
      @NonNull TextView titleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.introduceTv = introduceTv;
    this.itemLl = itemLl;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListenBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListenBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_listen_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListenBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup overwrites id before searching, so at a break id names the view just missed.
    missingId: {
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

      // itemLl is taken straight from the root with no lookup, and id is left unchanged. The cast
      // throws ClassCastException if the root is not a LinearLayout, before the price and title
      // lookups run.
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

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The root goes in twice: once as rootView and once as itemLl.
      return new ItemHomeListenBookBinding((LinearLayout) rootView, coverIv, introduceTv, itemLl,
          originalPriceTv, priceTv, titleTv, typeTv);
    }
    // getResourceName returns the full package:type/entry form, so the message shows the ID's
    // complete name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
