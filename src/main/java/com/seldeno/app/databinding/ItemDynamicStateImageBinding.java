/*
 * Wraps the item_dynamic_state_image layout: a LinearLayout root holding one RoundedImageView. The
 * inflate overloads create the tree and pass it to bind, which looks up the image by ID and reuses
 * the root as itemLl.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemDynamicStateImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageRv;

  /**
   * Same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout itemLl;

  private ItemDynamicStateImageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageRv, @NonNull LinearLayout itemLl) {
    this.rootView = rootView;
    this.imageRv = imageRv;
    this.itemLl = itemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicStateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicStateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the new root; attaching, if asked for,
    // follows with addView on parent.
    View root = inflater.inflate(R.layout.item_dynamic_state_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicStateImageBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so any exception from this block names image_rv.
    missingId: {
      id = R.id.image_rv;
      RoundedImageView imageRv = rootView.findViewById(id);
      if (imageRv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout itemLl = (LinearLayout) rootView;

      return new ItemDynamicStateImageBinding((LinearLayout) rootView, imageRv, itemLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
