/*
 * Binds item_offline_main_view, a layout with a ConstraintLayout root, a rounded thumbnail and
 * text views for city, date and title. Both inflate overloads end in bind, which resolves
 * iv_thumb, tv_city, tv_date and tv_offline_title in that order. It stops at the first missing one
 * and throws with that id's resource name; otherwise the private constructor stores all four views
 * together with the root.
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

public final class ItemOfflineMainViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundedImageView, so the view with id iv_thumb must be that class or a subclass
   * for its lookup in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOfflineTitle;

  private ItemOfflineMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivThumb, @NonNull TextView tvCity, @NonNull TextView tvDate,
      @NonNull TextView tvOfflineTitle) {
    this.rootView = rootView;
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
  public static ItemOfflineMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself.
    // Attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_offline_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineMainViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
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

      return new ItemOfflineMainViewBinding((ConstraintLayout) rootView, ivThumb, tvCity, tvDate,
          tvOfflineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
