/*
 * Wraps the view tree of the view_buy_controllor layout in typed references, so callers reach its
 * views without their own lookups. Either inflate overload builds the tree and passes it to bind.
 * bind can also be called directly on a tree built elsewhere. bind finds each child by ID in a
 * fixed order and hands them all, together with the root, to the private constructor. A binding
 * exists only if every lookup succeeded, so all nineteen public fields are non-null; one of them
 * is the root itself.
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
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

/**
 * A view binding for {@code R.layout.view_buy_controllor}
 */
public final class ViewBuyControllorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here as in rlBuyControl.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llControlMember;

  @NonNull
  public final LinearLayout llControlPrice;

  @NonNull
  public final LinearLayout llControlSchool;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llNormalPrice;

  @NonNull
  public final LinearLayout llPriceOld;

  @NonNull
  public final LinearLayout llTrainingBuy;

  /**
   * Not found by ID: bind sets this to the root view itself, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBuyControl;

  @NonNull
  public final View segmentationLine;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final TextView tvMembersName;

  @NonNull
  public final TextView tvOriginalCost;

  @NonNull
  public final TextView tvOriginalCostOld;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvTrainingCost;

  @NonNull
  public final TextView tvTrainingPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewBuyControllorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llControlMember, @NonNull LinearLayout llControlPrice,
      @NonNull LinearLayout llControlSchool, @NonNull LinearLayout llMember,
      @NonNull LinearLayout llNormalPrice, @NonNull LinearLayout llPriceOld,
      @NonNull LinearLayout llTrainingBuy, @NonNull RelativeLayout rlBuyControl,
      @NonNull View segmentationLine, @NonNull TextView tvBuyTitle,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvFreeTitle,
      @NonNull TextView tvMembersName, @NonNull TextView tvOriginalCost,
      @NonNull TextView tvOriginalCostOld, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOld, @NonNull TextView tvTrainingCost,
      @NonNull TextView tvTrainingPrice) {
    this.rootView = rootView;
    this.llControlMember = llControlMember;
    this.llControlPrice = llControlPrice;
    this.llControlSchool = llControlSchool;
    this.llMember = llMember;
    this.llNormalPrice = llNormalPrice;
    this.llPriceOld = llPriceOld;
    this.llTrainingBuy = llTrainingBuy;
    this.rlBuyControl = rlBuyControl;
    this.segmentationLine = segmentationLine;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvFreeTitle = tvFreeTitle;
    this.tvMembersName = tvMembersName;
    this.tvOriginalCost = tvOriginalCost;
    this.tvOriginalCostOld = tvOriginalCostOld;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvTrainingCost = tvTrainingCost;
    this.tvTrainingPrice = tvTrainingPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout rather than View, so callers need no cast to use layout-specific
    // methods.
    return rootView;
  }

  @NonNull
  public static ViewBuyControllorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against; the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyControllorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so the root gets layout params for
    // it. Attaching through the inflater would return the parent instead of the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.view_buy_controllor, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any listed ID is not found, and ClassCastException if rootView
   * is not a RelativeLayout. findViewById searches rootView and all of its descendants, so the
   * views may sit at any depth; if an ID appears twice, the first match found is used.
   */
  @NonNull
  public static ViewBuyControllorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_control_member;
      LinearLayout llControlMember = rootView.findViewById(id);
      if (llControlMember == null) {
        break missingId;
      }

      id = R.id.ll_control_price;
      LinearLayout llControlPrice = rootView.findViewById(id);
      if (llControlPrice == null) {
        break missingId;
      }

      // Looks up the ID spelled with two underscores, so the layout must declare it under exactly
      // that name.
      id = R.id.ll__control_school;
      LinearLayout llControlSchool = rootView.findViewById(id);
      if (llControlSchool == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_normal_price;
      LinearLayout llNormalPrice = rootView.findViewById(id);
      if (llNormalPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_old;
      LinearLayout llPriceOld = rootView.findViewById(id);
      if (llPriceOld == null) {
        break missingId;
      }

      id = R.id.ll_training_buy;
      LinearLayout llTrainingBuy = rootView.findViewById(id);
      if (llTrainingBuy == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of any other type fails here with ClassCastException
      // before the remaining lookups run.
      RelativeLayout rlBuyControl = (RelativeLayout) rootView;

      // Typed as plain View, so any widget carrying this ID satisfies the lookup.
      id = R.id.segmentation_line;
      View segmentationLine = rootView.findViewById(id);
      if (segmentationLine == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = rootView.findViewById(id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = rootView.findViewById(id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_members_name;
      TextView tvMembersName = rootView.findViewById(id);
      if (tvMembersName == null) {
        break missingId;
      }

      id = R.id.tv_original_cost;
      TextView tvOriginalCost = rootView.findViewById(id);
      if (tvOriginalCost == null) {
        break missingId;
      }

      id = R.id.tv_original_cost_old;
      TextView tvOriginalCostOld = rootView.findViewById(id);
      if (tvOriginalCostOld == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = rootView.findViewById(id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_training_cost;
      TextView tvTrainingCost = rootView.findViewById(id);
      if (tvTrainingCost == null) {
        break missingId;
      }

      id = R.id.tv_training_price;
      TextView tvTrainingPrice = rootView.findViewById(id);
      if (tvTrainingPrice == null) {
        break missingId;
      }

      // Reached only after every lookup has passed; the root is passed twice, once as rootView and
      // again as rlBuyControl.
      return new ViewBuyControllorBinding((RelativeLayout) rootView, llControlMember,
          llControlPrice, llControlSchool, llMember, llNormalPrice, llPriceOld, llTrainingBuy,
          rlBuyControl, segmentationLine, tvBuyTitle, tvCenterTitle, tvFreeTitle, tvMembersName,
          tvOriginalCost, tvOriginalCostOld, tvPrice, tvPriceOld, tvTrainingCost, tvTrainingPrice);
    }
    // Reached only through a break. getResourceName returns "package:type/entry", e.g.
    // "com.seldeno.app:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_price missing, every lookup before it succeeds and id stops at R.id.tv_price; the
    // lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
