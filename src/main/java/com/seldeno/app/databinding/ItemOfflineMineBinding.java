/*
 * Binds item_offline_mine, which has the same thumbnail, city, date and title fields as
 * ItemOfflineMainViewBinding plus a nested ConstraintLayout, cl_shadow. Inflation always goes
 * through bind, which looks up cl_shadow first and then the other four, throwing with the resource
 * name of the first id it cannot find. Instances come only from bind, so no field is ever null.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemOfflineMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root's tree. It is looked up by id like the leaf views, so it
   * must exist somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout clShadow;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOfflineTitle;

  private ItemOfflineMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShadow, @NonNull RoundedImageView ivThumb,
      @NonNull TextView tvCity, @NonNull TextView tvDate, @NonNull TextView tvOfflineTitle) {
    this.rootView = rootView;
    this.clShadow = clShadow;
    this.ivThumb = ivThumb;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvOfflineTitle = tvOfflineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offline_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineMineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_shadow;
      // Because cl_shadow is checked first, a layout missing both it and iv_thumb reports only
      // cl_shadow.
      ConstraintLayout clShadow = rootView.findViewById(id);
      if (clShadow == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RoundedImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_offline_title;
      TextView tvOfflineTitle = rootView.findViewById(id);
      if (tvOfflineTitle == null) {
        break missingId;
      }

      // Both the root and clShadow are ConstraintLayouts, but only the root gets its type from the
      // cast here; clShadow was already typed by its own lookup.
      return new ItemOfflineMineBinding((ConstraintLayout) rootView, clShadow, ivThumb, tvCity,
          tvDate, tvOfflineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
