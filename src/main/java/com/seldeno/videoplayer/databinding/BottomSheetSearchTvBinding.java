/*
 * Wraps the bottom_sheet_search_tv layout in final, typed references to its views. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which looks up each required child by id and only then calls the
 * private constructor. A binding therefore exists only when every listed view was found. The first
 * missing one instead ends in a NullPointerException that names its id.
 */
package com.seldeno.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldeno.videoplayer.R;

public final class BottomSheetSearchTvBinding implements ViewBinding {
  /**
   * Holds the view given to bind itself, not a child found inside it. getRoot hands it out as the
   * handle for the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView ryDevice;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child. Both references always point at one view.
   */
  @NonNull
  public final RelativeLayout sheetTv;

  @NonNull
  public final TextView tvCancelSheet;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvSheetSearchingTitle;

  private BottomSheetSearchTvBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView ryDevice, @NonNull RelativeLayout sheetTv,
      @NonNull TextView tvCancelSheet, @NonNull TextView tvEmptyTip,
      @NonNull TextView tvSheetSearchingTitle) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.ryDevice = ryDevice;
    this.sheetTv = sheetTv;
    this.tvCancelSheet = tvCancelSheet;
    this.tvEmptyTip = tvEmptyTip;
    this.tvSheetSearchingTitle = tvSheetSearchingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSearchTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, because inflating with attach set to true would return the parent
    // rather than the new root that bind needs. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_search_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSearchTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.ry_device;
      RecyclerView ryDevice = rootView.findViewById(id);
      if (ryDevice == null) {
        break missingId;
      }

      // Nothing is looked up here, so the root must itself be a RelativeLayout or this cast throws
      // ClassCastException. Any views still unchecked are never reached.
      RelativeLayout sheetTv = (RelativeLayout) rootView;

      id = R.id.tv_cancel_sheet;
      TextView tvCancelSheet = rootView.findViewById(id);
      if (tvCancelSheet == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = rootView.findViewById(id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_sheet_searching_title;
      TextView tvSheetSearchingTitle = rootView.findViewById(id);
      if (tvSheetSearchingTitle == null) {
        break missingId;
      }

      return new BottomSheetSearchTvBinding((RelativeLayout) rootView, rlTop, ryDevice, sheetTv,
          tvCancelSheet, tvEmptyTip, tvSheetSearchingTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if rl_top is found
    // but ry_device is not, the message names the ry_device resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
