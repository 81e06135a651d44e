/*
 * Binds the item_card_list layout: a ConstraintLayout root with a ShapeableImageView and a
 * TextView. bind finds item_thumb, then item_title, and returns a binding only if both exist; the
 * first one that is absent is named in a thrown NullPointerException. inflate builds the tree,
 * adds it to a parent if asked, and then calls bind.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldeno.livelib.R;

public final class ItemCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemThumb;

  @NonNull
  public final TextView itemTitle;

  private ItemCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemThumb, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemThumb = itemThumb;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Example: if item_thumb exists but item_title does not, id holds R.id.item_title when the
    // break happens, and the message carries that name.
    missingId: {
      id = R.id.item_thumb;
      ShapeableImageView itemThumb = rootView.findViewById(id);
      if (itemThumb == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemCardListBinding((ConstraintLayout) rootView, itemThumb, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
