/*
 * Binds the views of the view_detail_bottom resource. Its inflate adds the layout's views straight
 * into a required parent and binds against that parent, instead of returning the layout's own
 * root. So getRoot returns the parent given to inflate, or whatever view was passed to bind. bind
 * throws an exception naming the first missing id, so a built binding holds all six views.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

import java.util.Objects;

public final class ViewDetailBottomBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind does no cast: any container holding the six children can
   * serve as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvOriginalCost;

  @NonNull
  public final TextView tvPrice;

  private ViewDetailBottomBinding(@NonNull View rootView, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llService, @NonNull TextView tvOriginalCost,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llPrice = llPrice;
    this.llSchool = llSchool;
    this.llService = llService;
    this.tvOriginalCost = tvOriginalCost;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, so
    // they become its children.
    inflater.inflate(R.layout.view_detail_bottom, parent);
    // Binds against parent, not the inflated result, so the lookups search all of parent's
    // descendants, including views it held before.
    return bind(parent);
  }

  @NonNull
  public static ViewDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after the block can name the view that
    // failed.
    missingId: {
      id = R.id.ll_bottom;
      RelativeLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.tv_original_cost;
      TextView tvOriginalCost = rootView.findViewById(id);
      if (tvOriginalCost == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ViewDetailBottomBinding(rootView, llBottom, llPrice, llSchool, llService,
          tvOriginalCost, tvPrice);
    }
    // For example, a parent without ll_service leaves id at R.id.ll_service, and the thrown
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
