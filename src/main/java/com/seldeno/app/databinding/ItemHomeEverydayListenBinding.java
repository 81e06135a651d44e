/*
 * Gives typed access to the item_home_everyday_listen layout, a LinearLayout root with six
 * required children, one of them a RecyclerView. inflate creates the tree and hands the root to
 * bind. bind looks each child up by ID in a fixed order and builds the binding only when all six
 * are found. The fields are final and set once, so a caller can keep the binding and read the
 * views without further lookups.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemHomeEverydayListenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickCountTv;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView playAllTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleTv;

  /**
   * Private: bind is the only path here, and it passes only non-null views.
   */
  private ItemHomeEverydayListenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clickCountTv, @NonNull RoundedImageView image,
      @NonNull RelativeLayout itemRl, @NonNull TextView playAllTv,
      @NonNull RecyclerView recyclerview, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.clickCountTv = clickCountTv;
    this.image = image;
    this.itemRl = itemRl;
    this.playAllTv = playAllTv;
    this.recyclerview = recyclerview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEverydayListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEverydayListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_everyday_listen, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEverydayListenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups follow field order, so if both item_rl and title_tv are absent, item_rl is the one
    // reported.
    missingId: {
      id = R.id.clickCount_tv;
      TextView clickCountTv = rootView.findViewById(id);
      if (clickCountTv == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_rl;
      RelativeLayout itemRl = rootView.findViewById(id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.play_all_tv;
      TextView playAllTv = rootView.findViewById(id);
      if (playAllTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even though
      // every child was found.
      return new ItemHomeEverydayListenBinding((LinearLayout) rootView, clickCountTv, image, itemRl,
          playAllTv, recyclerview, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
