/*
 * Binds the item_mentor_child_picture layout, a ConstraintLayout root holding one rounded
 * thumbnail image. inflate creates the root and passes it to bind. bind looks up iv_child_thumb
 * and throws with its resource name if that view is absent.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemMentorChildPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivChildThumb;

  /**
   * Private; only bind creates instances, after finding the thumbnail.
   */
  private ItemMentorChildPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivChildThumb) {
    this.rootView = rootView;
    this.ivChildThumb = ivChildThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentorChildPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentorChildPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root without attaching it; attaching is done below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mentor_child_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentorChildPictureBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only error this block can lead to names iv_child_thumb.
    missingId: {
      id = R.id.iv_child_thumb;
      RoundedImageView ivChildThumb = rootView.findViewById(id);
      if (ivChildThumb == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemMentorChildPictureBinding((ConstraintLayout) rootView, ivChildThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
