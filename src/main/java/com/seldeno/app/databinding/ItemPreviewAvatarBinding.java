/*
 * Binds a layout rooted in a RelativeLayout to one RoundedImageView child, held in a final public
 * field. inflate loads the layout and delegates to bind. bind returns an instance when item_avatar
 * is present and otherwise throws a NullPointerException carrying that id's name.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public final class ItemPreviewAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemAvatar;

  private ItemPreviewAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemAvatar) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so only layout params come from the parent. Attachment follows only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewAvatarBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_avatar;
      RoundedImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPreviewAvatarBinding((RelativeLayout) rootView, itemAvatar);
    }
    // Only one id is looked up, so a failure here always names R.id.item_avatar in its full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
