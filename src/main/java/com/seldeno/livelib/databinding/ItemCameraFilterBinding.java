/*
 * Binds the item_camera_filter layout, whose RelativeLayout root contains an ImageView, another
 * RelativeLayout and a TextView. Callers use inflate to build a new item or bind to wrap an
 * existing item view, and both paths end in the same ordered lookups. Each lookup that returns
 * null breaks out of the labeled block, and the id left in the variable names the missing view in
 * the thrown NullPointerException.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.livelib.R;

public final class ItemCameraFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Looked up by id under the root; if the root itself had this id, findViewById would return the
   * root, because the search includes the view it starts from.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final TextView tvFilterName;

  private ItemCameraFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFilter,
      @NonNull RelativeLayout rlFilter, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.rlFilter = rlFilter;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      // Reached only when all three ids resolved; the root must be a RelativeLayout for the cast
      // to succeed.
      return new ItemCameraFilterBinding((RelativeLayout) rootView, ivFilter, rlFilter,
          tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
